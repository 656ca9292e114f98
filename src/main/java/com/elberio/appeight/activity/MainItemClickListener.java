/*
 * Fills MainActivity's bottom sheet with the tapped match's series title and team line, then
 * expands it; long presses do nothing.
 */
package com.elberio.appeight.activity;

import android.view.View;
import android.widget.TextView;

import com.elberio.appeight.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elberio.appeight.touch.RecyclerTouchListener;

import org.json.JSONObject;

class MainItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped match is shown in the bottom sheet: series, both teams, and the mini score
        // when there is one. The miniscore test treats a Java null and JSONObject.NULL alike.
        TextView details = (TextView) activity.bottomSheetView.findViewById(R.id.sheetdetails);
        // position indexes activity.matches, which is correct only while that list is the one the
        // current ScoreAdapter displays; ScoreCallback replaces both together to keep them
        // aligned.
        if (activity.matches.get(position).getMiniscore() == null || activity.matches.get(position).getMiniscore() == JSONObject.NULL) {
            activity.selectedTitle = activity.matches.get(position).getSrs();
            details.setText(activity.matches.get(position).getTeam1().getName() + " vs " + activity.matches.get(position).getTeam2().getName());
        } else {
            activity.selectedTitle = activity.matches.get(position).getSrs();
            details.setText(activity.matches.get(position).getTeam1().getName() + " vs " + activity.matches.get(position).getTeam2().getName() + "\n" + activity.matches.get(position).getMiniscore().getText());
        }
        ((TextView) activity.bottomSheetView.findViewById(R.id.sheettitle)).setText(activity.selectedTitle);
        // Expanding the sheet after its text is set means it opens with the new match shown rather
        // than the previous one.
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
