package com.elberio.appeight.fixturesActivity;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class SeriesItemClickListener implements RecyclerTouchListener.OnItemClickListener
{
    final SeriesActivityFixturesFirst seriesActivity;

    SeriesItemClickListener(SeriesActivityFixturesFirst seriesActivity)
    {
        this.seriesActivity = seriesActivity;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        Intent intent = new Intent(seriesActivity, FIxturesDetailsAcitvityFIrst.class);
        // Unlike the fixtures list, the id is passed as getId returns it, not as a string. The
        // position indexes seriesList, which is the filtered list.
        intent.putExtra("id",seriesActivity.seriesList.get(position).getId());
        seriesActivity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position)
    {

    }
}
