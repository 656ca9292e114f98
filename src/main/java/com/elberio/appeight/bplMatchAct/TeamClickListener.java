/*
 * Opens DetailsOfTeamMatchBpl for a tapped team row, passing the list screen's series id and the
 * id of the team at that position.
 */
package com.elberio.appeight.bplMatchAct;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class TeamClickListener implements RecyclerTouchListener.OnItemClickListener {
    final BplTeamListAct activity;

    TeamClickListener(BplTeamListAct bplTeamListAct) {
        this.activity = bplTeamListAct;
    }

    @Override
    public void onItemClick(View view, int position) {


        Intent intent = new Intent(activity, DetailsOfTeamMatchBpl.class);
        intent.putExtra("series_id",activity.seriesId);
        // position indexes teamList.getTeams(), so teamList must be set and in the same order as
        // the rows.
        intent.putExtra("team_id",this.activity.teamList.getTeams().get(position).getId());
        activity.startActivity(intent);


    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

}
