/*
 * onCreateViewHolder inflates a row and caches its two views in a GalleryViewHolder.
 * onBindViewHolder fills them for the item at the given position: the caption text is set directly
 * and the image is fetched by Picasso.
 */
package com.elberio.appeight.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.gallery.ImageDetail;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds a gallery's ImageDetail entries to list_item_gallery rows: the large image and its caption.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
  private Context context;
  /**
   * Kept as passed, not copied, so changes to the caller's list show up only after the adapter is
   * notified.
   */
  private List<ImageDetail> items;

  public GalleryAdapter(Context context, List<ImageDetail> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_gallery, parent, false);
    return new GalleryViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(GalleryViewHolder holder, int position) {
    ImageDetail image=items.get(position);
    holder.captionView.setText(image.getCap());
    // Picasso loads asynchronously, and for a recycled view it drops any earlier request aimed at
    // the same ImageView.
    Picasso.with(context).load(image.getUrlLarge()).into(holder.imageView);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public TextView captionView;
    public ImageView imageView;

    public GalleryViewHolder(View itemView) {
      super(itemView);
      captionView=itemView.findViewById(R.id.caption);
      imageView=itemView.findViewById(R.id.image);
    }
  }
}
