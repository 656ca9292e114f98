/*
 * Robolectric tests for the standings screen. Each test stores the config, starts PointTableAct
 * and advances the looper one second. A pull is simulated by turning the spinner on and calling
 * the listener the screen registered. The tests then check the bound row text, the reload after a
 * pull, and that each failure shows its toast and stops the spinner.
 */
package com.elberio.appeight.PointTable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PointTableActTest {

    @Rule
    public TestFeed feed = new TestFeed();

    static final String TABLE = "example/tvapp/channel/db/pointtable.json";
    /**
     * One standings row with the team name as %s. Its fields are bound in the order the standings
     * test reads them: name, p, w, l, t, nr, points, nrr.
     */
    static final String ROW = "{\"name\":\"%s\",\"p\":\"5\",\"w\":\"4\",\"l\":\"1\",\"t\":\"0\",\"nr\":\"0\",\"points\":\"8\",\"nrr\":\"+1.25\"}";

    /** Starts the screen and lets one second pass: it loads at once and again after 1000 ms. */
    PointTableAct start() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
        PointTableAct activity = Robolectric.buildActivity(PointTableAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** A pull as the layout reports it: spinner on, then the listener the screen registered. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is private to SwipeRefreshLayout, so it is reached through
        // reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, as the layout does on a real pull, so the test can see
        // the screen turn it off again.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void standingsShowAndPullReloads() throws Exception {
        feed.put(TABLE, "{\"points\":[" + String.format(ROW, "Alpha") + "]}");
        PointTableAct activity = start();
        RecyclerView list = activity.findViewById(R.id.point_table_listrecylerview);
        TestFeed.waitFor(() -> list.getAdapter() != null && !activity.swipeRefreshLayout.isRefreshing());
        // The first row is created and bound by hand rather than depending on the recycler laying
        // out its children.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        StringBuilder row = new StringBuilder();
        for (int id : new int[]{R.id.teamnamepoint, R.id.p_points, R.id.w_point, R.id.l_point, R.id.t_point,
                R.id.nr_point, R.id.pts_point, R.id.nrp_point}) {
            row.append(((TextView) holder.itemView.findViewById(id)).getText()).append('|');
        }
        // The expected line joins the eight bound texts with "|" in the id order above.
        assertEquals("Alpha|5|4|1|0|0|8|+1.25|", row.toString());

        feed.put(TABLE, "{\"points\":[" + String.format(ROW, "Alpha") + "," + String.format(ROW, "Beta") + "]}");
        pull(activity.swipeRefreshLayout);
        TestFeed.waitFor(() -> list.getAdapter().getItemCount() == 2 && !activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void loadErrorsStopSpinnerWithTheirMessage() throws Exception {
        // No feed file exists, so the first load fails with "Something went wrong" and the spinner
        // must stop.
        PointTableAct activity = start();
        TestFeed.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())
                && !activity.swipeRefreshLayout.isRefreshing());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network a pull must give "No internet Access" and still stop the spinner.
        shadowOf(manager).setActiveNetworkInfo(null);
        pull(activity.swipeRefreshLayout);
        TestFeed.waitFor(() -> "No internet Access".equals(ShadowToast.getTextOfLatestToast())
                && !activity.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void bodyWithoutPointsShowsTheLoadError() throws Exception {
        // A body with no points array counts as the same load failure.
        feed.put(TABLE, "{}");
        PointTableAct activity = start();
        TestFeed.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())
                && !activity.swipeRefreshLayout.isRefreshing());
    }
}
