/*
 * Binds gallery items to story rows that show a headline, a description, an image and a time
 * formatted in GMT+6. The caller's list is kept by reference, and its size is read on each
 * getItemCount call.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.feed.GalleryItem;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.StoryViewHolder> {
  private Context context;
  private List<GalleryItem> items;

  public StoryListAdapter(Context context, List<GalleryItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_story, parent, false);
    return new StoryViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(StoryViewHolder holder, int position) {
    GalleryItem gallery=items.get(position);
    holder.titleView.setText(gallery.getHeadline());
    holder.contentView.setText(gallery.getDesc());
    // Picasso loads the image asynchronously into the row's ImageView, using the constructor's
    // context.
    Picasso.with(context).load(gallery.getImage()).into(holder.imageView);
    String tstamp=gallery.getTimestamp();
    // The timestamp counts seconds; null or non-numeric text makes parseLong throw
    // NumberFormatException.
    long timeInMillis=Long.parseLong(tstamp);
    Date date=new Date(timeInMillis*1000);
    SimpleDateFormat sdf=new SimpleDateFormat(
        "MMMM dd, yyyy hh:mm a");
    // Because the zone is fixed to GMT+6 regardless of the device, 12:00 UTC prints as 06:00 PM
    // here.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT+6"));
    String dateString=sdf.format(date);
    holder.dateView.setText(dateString);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class StoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView,dateView;
    public ImageView imageView;

    public StoryViewHolder(View itemView) {
      super(itemView);
      titleView=itemView.findViewById(R.id.title);
      contentView=itemView.findViewById(R.id.short_content);
      dateView=itemView.findViewById(R.id.date);
      imageView=itemView.findViewById(R.id.image);
    }
  }


}
