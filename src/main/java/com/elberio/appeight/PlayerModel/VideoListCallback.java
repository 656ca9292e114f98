package com.elberio.appeight.PlayerModel;

import android.util.Log;

import h.J;
import h.b_2;
import h.d_2;

import java.util.ArrayList;

class VideoListCallback implements d_2<VideoFeed> {

    final VideoActList activity;

    VideoListCallback(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<VideoFeed> call, J<VideoFeed> response) {
        // On success the feed, list and adapter are replaced together, keeping click positions in
        // step with the shown rows.
        if (response.c()) {
            activity.videoFeed = response.a();
            // getVideos must return an ArrayList at runtime, or this cast throws
            // ClassCastException.
            activity.videos = (ArrayList<VideoItem>) activity.videoFeed.getVideos();
            activity.videoAdapter = new VideoAdapter(activity, activity.videos);
            activity.videoAdapter.c();
            activity.recyclerView.setAdapter(activity.videoAdapter);
            // Only the success path stops the spinner; failures go to showError.
            activity.setRefreshing(false);
        } else {
            activity.showError();
        }
    }

    @Override
    public void a(b_2<VideoFeed> call, Throwable t) {
        Log.e("onFailure", t.getMessage());
        // No error is shown when call.m() returns true.
        if (!call.m()) {
            activity.showError();
        }
    }
}
