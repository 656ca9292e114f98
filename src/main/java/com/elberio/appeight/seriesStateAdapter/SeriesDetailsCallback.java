/*
 * Handles the series feed response. On success it stores the feed, splits it into match, gallery
 * and news lists, builds one adapter per list, attaches each adapter to its recycler and stops the
 * refresh spinner. An unsuccessful response shows the activity's load error view, and so does a
 * failure unless the call was canceled.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.util.Log;

import com.elberio.appeight.feed.FeedResponse;
import com.elberio.appeight.feed.GalleryItem;
import com.elberio.appeight.feed.MatchSummary;
import com.elberio.appeight.feed.NewsItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class SeriesDetailsCallback implements Callback<FeedResponse> {
  final SeriesDetailsActivity activity;

  SeriesDetailsCallback(SeriesDetailsActivity seriesDetailsActivity) {
    activity = seriesDetailsActivity;
  }

  @Override
  public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response){
    if (response.isSuccessful()){
      activity.seriesInfo=response.body();
      // The casts need the feed's lists to be ArrayList instances at runtime; otherwise
      // ClassCastException is thrown.
      activity.matchList= (ArrayList<MatchSummary>) activity.seriesInfo.getMatches();
      activity.galleryList= (ArrayList<GalleryItem>) activity.seriesInfo.getGallery();
      activity.newsList= (ArrayList<NewsItem>) activity.seriesInfo.getNews();
      // The open listeners index these same list fields, so each row position maps to its item.
      activity.matchAdapter=new OngoingMatchesAdapter(activity,activity.matchList);
      activity.galleryAdapter=new StoryListAdapter(activity,activity.galleryList);
      activity.newsAdapter=new OngoingNewsAdapter(activity,activity.newsList);
      activity.matchAdapter.notifyDataSetChanged();
      activity.galleryAdapter.notifyDataSetChanged();
      activity.newsAdapter.notifyDataSetChanged();
      activity.matchRecycler.setAdapter(activity.matchAdapter);
      activity.galleryRecycler.setAdapter(activity.galleryAdapter);
      activity.newsRecycler.setAdapter(activity.newsAdapter);
      // setRefreshing(false) runs only on success; neither error path in this class calls it.
      activity.setRefreshing(false);
    } else{
      activity.showLoadError();
    }
  }

  @Override
  public void onFailure(Call<FeedResponse> call, Throwable t){
    // Every failure is logged, but the error view is shown only when call.isCanceled() is false.
    Log.e("onFailure",String.valueOf(t.getMessage()));
    if (!call.isCanceled()){
      activity.showLoadError();
    }
  }
}
