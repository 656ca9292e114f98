/*
 * Opens GallaryDetailsAct for a tapped gallery row and passes the item's URL under the key "id";
 * long presses do nothing.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.gallaryAct.GallaryDetailsAct;
import com.elberio.appeight.touch.RecyclerTouchListener;

class GalleryOpenListener implements RecyclerTouchListener.OnItemClickListener {
  final SeriesDetailsActivity activity;

  GalleryOpenListener(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void onItemClick(View view, int i) {

    Intent intent=new Intent(activity,GallaryDetailsAct.class);
    // Row position i indexes galleryList, the same list the gallery adapter shows.
    intent.putExtra("id",activity.galleryList.get(i).getUrl());
    activity.startActivity(intent);
  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
