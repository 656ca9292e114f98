/*
 * Opens DetailsSecore for a tapped match row and passes that match's data path; long presses do
 * nothing.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.activity.DetailsSecore;
import com.elberio.appeight.touch.RecyclerTouchListener;

class DetailsOpenListener implements RecyclerTouchListener.OnItemClickListener {
  final SeriesDetailsActivity activity;

  DetailsOpenListener(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void onItemClick(View view, int i) {

    Intent intent=new Intent(activity, DetailsSecore.class);
    // i is the row position, and it indexes matchList because that same list backs the match
    // adapter.
    intent.putExtra("datapath",activity.matchList.get(i).getDataPath());
    activity.startActivity(intent);
  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
