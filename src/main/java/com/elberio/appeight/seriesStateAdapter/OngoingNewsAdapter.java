/*
 * Binds news items to rows that show a headline, an image and a publish time. The caller's list is
 * kept by reference, and its size is read on each getItemCount call.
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
import com.elberio.appeight.feed.NewsItem;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OngoingNewsAdapter extends RecyclerView.Adapter<OngoingNewsAdapter.NewsViewHolder> {
  private Context context;
  private List<NewsItem> items;

  public OngoingNewsAdapter(Context context, List<NewsItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row to the parent itself.
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_ongoing_news_list, parent, false);
    return new NewsViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(NewsViewHolder holder, int position) {
    NewsItem news=items.get(position);
    holder.titleView.setText(news.getHeadline());
    // Picasso fetches the image URL asynchronously into the row's ImageView, using the context
    // given to the constructor.
    Picasso.with(context).load(news.getImage()).into(holder.imageView);
    String tstamp=news.getTimestamp();
    // The stored value counts seconds, hence the multiply by 1000; null or non-numeric text makes
    // parseLong throw NumberFormatException.
    long timeInMillis=Long.parseLong(tstamp);
    Date date=new Date(timeInMillis*1000);
    SimpleDateFormat sdf=new SimpleDateFormat(
        "MMMM dd, yyyy hh:mm a");
    // Output is fixed to GMT+6 whatever the device zone, so an instant at 12:00 UTC prints as
    // 06:00 PM.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT+6"));
    String dateString=sdf.format(date);
    holder.dateView.setText(dateString);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class NewsViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView,dateView;
    public ImageView imageView;

    public NewsViewHolder(View itemView) {
      super(itemView);
      titleView=itemView.findViewById(R.id.title);
      contentView=itemView.findViewById(R.id.short_content);
      dateView=itemView.findViewById(R.id.date);
      imageView=itemView.findViewById(R.id.image);
    }
  }
}
