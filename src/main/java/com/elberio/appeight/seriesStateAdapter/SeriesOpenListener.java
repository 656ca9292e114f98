package com.elberio.appeight.seriesStateAdapter;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.touch.RecyclerTouchListener;

class SeriesOpenListener implements RecyclerTouchListener.OnItemClickListener {
  final SeriesListActivity activity;

  SeriesOpenListener(SeriesListActivity seriesListActivity) {
    activity = seriesListActivity;
  }

  @Override
  public void onItemClick(View view, final int i) {
    Intent intent=new Intent(activity,SeriesDetailsActivity.class);
    // i indexes seriesData.getSeries(), the same list SeriesListCallback hands to the adapter.
    // seriesData is set only after a response for which isSuccessful() is true.
    intent.putExtra("id",activity.seriesData.getSeries().get(i).getId());
    intent.putExtra("title",activity.seriesData.getSeries().get(i).getName());
    activity.startActivity(intent);

  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
