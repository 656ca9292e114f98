/*
 * Opens MatchFixAct for the tapped row, passing that series' id under the extra key "seriesid" and
 * also writing it to the debug log.
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;


class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    final SeriesActivity activity;



    SeriesItemClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes filteredSeries, so the list adapter must be built from that same
        // list.
        Intent intent = new Intent(this.activity, MatchFixAct.class);
        intent.putExtra("seriesid", this.activity.filteredSeries.get(position).getId());
        Log.d("seriesid", this.activity.filteredSeries.get(position).getId());
        this.activity.startActivity(intent);
    }
}
