/*
 * Opens DetailsSecore for a tapped match, passing that match's id and data path as the "id" and
 * "datapath" extras; long presses do nothing.
 */
package com.elberio.appeight.bplMatchAct;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.activity.DetailsSecore;
import com.elberio.appeight.touch.RecyclerTouchListener;

class BplTeamMatchDetailsClickListener implements RecyclerTouchListener.OnItemClickListener {
    final BplTeamMatchDetailsAct activity;

    BplTeamMatchDetailsClickListener(BplTeamMatchDetailsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intentMatchDetails = new Intent(activity, DetailsSecore.class);
        // The position indexes the activity's matches list. Each successful load replaces that
        // list along with the adapter, so rows and entries stay aligned.
        intentMatchDetails.putExtra("id", activity.matches.get(position).getMatchId());
        intentMatchDetails.putExtra("datapath", activity.matches.get(position).getDataPath());
        activity.startActivity(intentMatchDetails);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
