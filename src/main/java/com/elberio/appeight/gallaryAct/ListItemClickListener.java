/*
 * Opens GallaryDetailsAct for a tapped gallery entry and ignores long presses.
 */
package com.elberio.appeight.gallaryAct;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class ListItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    private final GallaryListAct activity;

    ListItemClickListener(GallaryListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(activity, GallaryDetailsAct.class);
        // position indexes the list ListLoadCallback gave the adapter, so a tap works only after a
        // successful load has set response; the entry's URL becomes the details screen's id.
        intent.putExtra("id", activity.response.getMatchDetails().get(position).getUrl());
        activity.startActivity(intent);

    }

    @Override
    public void onItemLongClick(View view, int position) {

        // DO NOTHING
    }

}
