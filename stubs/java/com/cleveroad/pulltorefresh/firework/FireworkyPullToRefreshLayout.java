// Stand-in for cleveroad's FireworkyPullToRefreshLayout: a pull-to-refresh layout that hands on to AndroidX
// SwipeRefreshLayout (setOnRefreshListener, setRefreshing and isRefreshing are SwipeRefreshLayout's own).
package com.cleveroad.pulltorefresh.firework;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FireworkyPullToRefreshLayout extends SwipeRefreshLayout {

    public FireworkyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called when the user pulls to refresh. */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        @Override
        void onRefresh();
    }
}
