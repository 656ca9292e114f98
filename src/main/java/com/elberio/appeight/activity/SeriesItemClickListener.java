package com.elberio.appeight.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.elberio.appeight.model.Series;

class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    final SeriesActivity activity;



    SeriesItemClickListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Position i indexes filteredSeries, so the list adapter must be built from that same
        // list.
        Intent intent1 = new Intent(this.activity, MatchFixAct.class);
        // The id reaches MatchFixAct under the "seriesid" key.
        intent1.putExtra("seriesid", ((Series) this.activity.filteredSeries.get(i)).getId());
        Log.d("seriesid", ((Series) this.activity.filteredSeries.get(i)).getId());
        this.activity.startActivity(intent1);
    }
}
