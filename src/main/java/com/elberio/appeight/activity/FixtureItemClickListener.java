/*
 * Opens SeriesActivity for a tapped fixture row, passing that fixture's id as the string extra
 * "idOFSeries".
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;


class FixtureItemClickListener implements AdapterView.OnItemClickListener {
    final FixturesAct fixturesAct;

    FixtureItemClickListener(FixturesAct fixturesAct) {
        this.fixturesAct = fixturesAct;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        Intent intent = new Intent(fixturesAct, SeriesActivity.class);
        // position indexes fixturesAct.fixtures, so that list must match the adapter's row order.
        intent.putExtra("idOFSeries", fixturesAct.fixtures.get(position).getId().toString());
        Log.d("ID Of serie", fixturesAct.fixtures.get(position).getId().toString());
        fixturesAct.startActivity(intent);

    }
}
