/*
 * Binds series to rows that show the series name, its category and its start date formatted in
 * GMT+6. The caller's list is kept by reference, and its size is read on each getItemCount call.
 */
package com.elberio.appeight.seriesStateAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.series.Series;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder> {

  private Context context;
  private List<Series> items;

  public SeriesListAdapter(Context context, List<Series> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.series_state_list_item, parent, false);
    return new SeriesViewHolder(itemView);

  }

  @Override
  public void onBindViewHolder(SeriesViewHolder holder, int position) {
    // position is the row index that RecyclerView passes in, valid from 0 to getItemCount() - 1.
    Series series=items.get(position);
    holder.titleView.setText(series.getName());
    holder.contentView.setText(series.getSeriesCategory());
    String tstamp=series.getStartDate();
    // getStartDate holds seconds as text; a null or non-numeric value makes parseLong throw
    // NumberFormatException.
    long timeInMillis=Long.parseLong(tstamp);
    // Multiplying by 1000 turns seconds into the milliseconds that Date expects, e.g. 60 becomes
    // 60000.
    Date date=new Date(timeInMillis*1000);
    SimpleDateFormat sdf=new SimpleDateFormat(
        "MMMM dd, yyyy hh:mm a");
    // Fixing the zone makes the output independent of the device: 12:00 UTC prints as 06:00 PM in
    // GMT+6.
    sdf.setTimeZone(TimeZone.getTimeZone("GMT+6"));
    String dateString=sdf.format(date);
    holder.dateView.setText(dateString);

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class SeriesViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView,contentView,dateView;

    public SeriesViewHolder(View itemView) {
      super(itemView);
      titleView=itemView.findViewById(R.id.title);
      contentView=itemView.findViewById(R.id.short_content);
      dateView=itemView.findViewById(R.id.date);
    }
  }
}
