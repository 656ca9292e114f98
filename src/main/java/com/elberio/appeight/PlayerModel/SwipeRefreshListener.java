/*
 * Answers a pull-to-refresh gesture on the activity's SwipeRefreshLayout by calling the activity's
 * showLoading().
 */
package com.elberio.appeight.PlayerModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final VideoActList activity;

    SwipeRefreshListener(VideoActList activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showLoading();
    }
}
