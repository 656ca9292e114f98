/*
 * Opens SeriesActivityFixturesFirst for a tapped fixtures row and passes that row's category id as
 * a string extra under "id".
 */
package com.elberio.appeight.fixturesActivity;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class FixturesItemClickListener implements RecyclerTouchListener.OnItemClickListener
{
    final FixturesActivityFirst activity;

    FixturesItemClickListener(FixturesActivityFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        Intent intent = new Intent(activity, SeriesActivityFixturesFirst.class);
        // The position indexes activity.categories, so the list must match the adapter's rows, and
        // a null getId would throw here.
        intent.putExtra("id",activity.categories.get(position).getId().toString());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position)
    {

    }

}
