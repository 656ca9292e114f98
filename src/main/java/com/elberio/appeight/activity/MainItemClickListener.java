package com.elberio.appeight.activity;

import android.view.View;

import com.elberio.appeight.match.MatchDetail;
import com.elberio.appeight.touch.RecyclerTouchListener;

import org.json.JSONObject;

/**
 * Handles taps on the live score list. The tapped entry is read from the activity's current
 * matches list, so position must index that list as it is held now.
 */
class MainItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The detail views are never bound, so every click ends in a NullPointerException.
        if (activity.matches.get(position).getMiniscore() == null || activity.matches.get(position).getMiniscore() == JSONObject.NULL) {
            // Both branches do the same thing. The miniscore test treats a Java null and
            // JSONObject.NULL alike.
            activity.selectedTitle = ((MatchDetail) activity.matches.get(position)).getSrs();
            ((MatchDetail) activity.matches.get(position)).getTeam1().getName();
            throw null;
        } else {
            activity.selectedTitle = ((MatchDetail) activity.matches.get(position)).getSrs();
            ((MatchDetail) activity.matches.get(position)).getTeam1().getName();
            throw null;
        }
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}
