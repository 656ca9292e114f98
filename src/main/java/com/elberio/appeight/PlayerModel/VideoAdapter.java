/*
 * Feeds a RecyclerView from a list of VideoItem: each row shows the title, the category name and a
 * thumbnail chosen by the item's duration code, loaded with Picasso. YouTube-backed codes get the
 * video's hqdefault still from img.youtube.com; all others show the app icon.
 */
package com.elberio.appeight.PlayerModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private Context context;
    /**
     * The caller's list object is kept, not copied; getItemCount and binding read it live, so
     * edits need a notify call before they are redrawn.
     */
    private List<VideoItem> videos;

    public VideoAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoItem video = videos.get(position);
        holder.title.setText(video.getTitle());
        holder.count.setText(video.getCategoryName());

        if (videos.get(position).getDuration().equalsIgnoreCase("tube")){
            RequestCreator request=Picasso.with(context).load("http://img.youtube.com/vi/"+videos.get(position).getUrl()+"/hqdefault.jpg");
            request.placeholder(R.drawable.iconmain);
            // The placeholder stays until the download finishes, and into() replaces any earlier
            // request on a recycled holder's ImageView.
            request.into(holder.thumbnail);
      }else if (videos.get(position).getDuration().equalsIgnoreCase("rate")){
            RequestCreator request=Picasso.with(context).load(R.drawable.iconmain);
            request.placeholder(R.drawable.iconmain);
            request.into(holder.thumbnail);
        }else if (videos.get(position).getDuration().equalsIgnoreCase("tubefb")){
            RequestCreator request=Picasso.with(context).load("http://img.youtube.com/vi/"+videos.get(position).getId()+"/hqdefault.jpg");
            request.placeholder(R.drawable.iconmain);
            request.into(holder.thumbnail);
        } else {
            RequestCreator request=Picasso.with(context).load(R.drawable.iconmain);
            request.placeholder(R.drawable.iconmain);
            request.into(holder.thumbnail);
      }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video, parent, false);

        return new VideoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView count;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }
}
