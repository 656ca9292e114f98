/*
 * Swipe-to-refresh handler that sends each pull through startRefresh, which shows the spinner and
 * schedules a load.
 */
package com.elberio.appeight.PointTable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class PointTableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final PointTableAct activity;

    PointTableRefreshListener(PointTableAct act) {
        activity = act;
    }

    @Override
    public void onRefresh() {
        activity.startRefresh();
    }
}
