package com.elberio.appeight.PlayerModel;

import android.view.View;

/**
 * Sends the tapped entry's fields to IntentRouter.
 */
class VideoItemClickListener implements com.elberio.appeight.touch.RecyclerTouchListener.OnItemClickListener {

    final VideoActList activity;

    VideoItemClickListener(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
           // position indexes activity.videos, so that list must be the one the adapter shows, or
           // taps open the wrong entry.
           String type = ((VideoItem) activity.videos.get(position)).getType();
           String url=((VideoItem) activity.videos.get(position)).getUrl();
           // videoId feeds IntentRouter's videoId, and duration becomes its tm.
           String ad = ((VideoItem) activity.videos.get(position)).getVideoId();
           String mm = ((VideoItem) activity.videos.get(position)).getDuration();
           String title = ((VideoItem) activity.videos.get(position)).getTitle();
           String description = ((VideoItem) activity.videos.get(position)).getDescription();
            IntentRouter.launch(activity,activity.category,type,url,ad,mm,title,description);
         }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
