/*
 * Turns a tap on a list row into a launch: it reads the VideoItem at that position from
 * activity.videos and hands its fields, with the activity as context and its category, to
 * IntentRouter.launch; long presses do nothing.
 */
package com.elberio.appeight.PlayerModel;

import android.view.View;

class VideoItemClickListener implements com.elberio.appeight.touch.RecyclerTouchListener.OnItemClickListener {

    final VideoActList activity;

    VideoItemClickListener(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
           // position must index activity.videos, the same list VideoListCallback gives the
           // adapter.
           String type = activity.videos.get(position).getType();
           String url=activity.videos.get(position).getUrl();
           String videoId = activity.videos.get(position).getVideoId();
           String duration = activity.videos.get(position).getDuration();
           String title = activity.videos.get(position).getTitle();
           String description = activity.videos.get(position).getDescription();
            IntentRouter.launch(activity,activity.category,type,url,videoId,duration,title,description);
         }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
