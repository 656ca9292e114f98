/*
 * Receives the Retrofit result of the video feed request for a VideoActList. A successful response
 * replaces the activity's feed, video list and adapter, then stops the refresh spinner; an HTTP
 * error or a failed call shows the error view, while a cancelled call is only logged.
 */
package com.elberio.appeight.PlayerModel;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class VideoListCallback implements Callback<VideoFeed> {

    final VideoActList activity;

    VideoListCallback(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoFeed> call, Response<VideoFeed> response) {
        if (response.isSuccessful()) {
            activity.videoFeed = response.body();
            // The cast succeeds only if getVideos() returns an ArrayList; another List type throws
            // ClassCastException.
            activity.videos = (ArrayList<VideoItem>) activity.videoFeed.getVideos();
            activity.videoAdapter = new VideoAdapter(activity, activity.videos);
            activity.videoAdapter.notifyDataSetChanged();
            activity.recyclerView.setAdapter(activity.videoAdapter);
            activity.setRefreshing(false);
        } else {
            activity.showError();
        }
    }

    @Override
    public void onFailure(Call<VideoFeed> call, Throwable t) {
        Log.e("onFailure", String.valueOf(t.getMessage()));
        // No error is shown when the call was cancelled.
        if (!call.isCanceled()) {
            activity.showError();
        }
    }
}
