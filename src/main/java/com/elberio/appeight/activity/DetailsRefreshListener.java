/*
 * Swipe-to-refresh listener that forwards every pull gesture to DetailsSecore's startRefreshing,
 * so all refresh logic stays in the activity.
 */
package com.elberio.appeight.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class DetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DetailsSecore activity;



    DetailsRefreshListener(DetailsSecore activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.startRefreshing();
    }
}
