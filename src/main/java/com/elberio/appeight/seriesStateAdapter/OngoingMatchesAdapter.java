/*
 * Binds a list of match summaries to rows that show the two team names, a headline and a start
 * time. The list is held by reference, so its current size is read on every getItemCount call.
 * onCreateViewHolder builds the rows and bindMatch fills them through the raw onBindViewHolder.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.feed.MatchSummary;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OngoingMatchesAdapter extends RecyclerView.Adapter {
  private Context context;
  private List<MatchSummary> items;

  public OngoingMatchesAdapter(Context context, List<MatchSummary> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_ongoing_matches_state, parent, false);
    return new MatchViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates MatchViewHolder instances.
    bindMatch((MatchViewHolder) holder,position);
  }

  public void bindMatch(MatchViewHolder holder, int position) {
    MatchSummary match=items.get(position);
    // The title reads "A vs B", built from the two team names.
    holder.titleView.setText(match.getTeam1().getName()+" vs "+match.getTeam2().getName());
    holder.contentView.setText(match.getHeadline());
      String tstamp=match.getTimestamp();
      // The timestamp counts seconds; a null or non-numeric string makes parseLong throw
      // NumberFormatException.
      long timeInMillis=Long.parseLong(tstamp);
      Date date=new Date(timeInMillis*1000);
      SimpleDateFormat sdf=new SimpleDateFormat(
          "MMMM dd, yyyy hh:mm a");
      // Times print in GMT+6 whatever the device zone, so an instant at 12:00 UTC shows as 06:00
      // PM.
      sdf.setTimeZone(TimeZone.getTimeZone("GMT+6"));
      String dateString=sdf.format(date);
      holder.dateView.setText(dateString);

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class MatchViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView,dateView;

    public MatchViewHolder(View itemView) {
      super(itemView);
      titleView=itemView.findViewById(R.id.title);
      contentView=itemView.findViewById(R.id.short_content);
      dateView=itemView.findViewById(R.id.date);

    }
  }
}
