/*
 * Opens NewsDetails for a tapped news row and passes the item's id and image URL; long presses do
 * nothing.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Intent;
import android.view.View;

import com.elberio.appeight.activity.NewsDetails;
import com.elberio.appeight.touch.RecyclerTouchListener;

class NewsOpenListener implements RecyclerTouchListener.OnItemClickListener {
  final SeriesDetailsActivity activity;

  NewsOpenListener(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void onItemClick(View view, final int i) {

    Intent intent=new Intent(activity, NewsDetails.class);
    // Position i indexes newsList, the list the news adapter was built from, so both extras come
    // from the tapped row.
    intent.putExtra("news_id",activity.newsList.get(i).getId());
    intent.putExtra("imageurl",activity.newsList.get(i).getImage());
    activity.startActivity(intent);
  }

  @Override
  public void onItemLongClick(View view, int i) {

  }
}
