/*
 * Receives tap and long-press events for the gallery details list and ignores both, so touching an
 * image on the details screen has no effect.
 */
package com.elberio.appeight.gallaryAct;

import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class DetailsItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    private final GallaryDetailsAct activity;

    DetailsItemClickListener(GallaryDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        // DO NOTHING
    }

    @Override
    public void onItemLongClick(View view, int position) {

        // DO NOTHING
    }

}
