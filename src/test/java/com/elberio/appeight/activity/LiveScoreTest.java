/*
 * Robolectric tests for the live match list and the commentary screen, each loaded from a path the
 * TestFeed rule serves after setUp saves the config. Shared helpers read view texts, fire the pull
 * listener, wait for a snackbar and cut the network; the scorecard tests reuse texts and pull.
 * Each test serves data before building a screen and then waits on the list or a message. A second
 * serve followed by a pull checks the reload.
 */
package com.elberio.appeight.activity;

import static com.elberio.appeight.TestFeed.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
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
public class LiveScoreTest {

    /**
     * The second match has no miniscore and no header, which leads to the not-started texts.
     */
    static final String MATCHES = "[{'srs':'Asia Cup','team1':{'id':'2','name':'India'},'team2':{'id':'6','name':'Pakistan'},"
            + "'miniscore':{'text':'India need 20','score':{'team1_score':'230/4','team1_overs':'45.2','team2_score':'249/8',"
            + "'team2_overs':'50'}},'header':{'type':'ODI','status':'In Progress'}},{'srs':'T20 Cup','team1':{'id':'3','name':'Kenya'},"
            + "'team2':{'id':'4','name':'Oman'}}]";
    static final String MATCHES_PATH = "cbzandroid/2.0/currentmatches.json";
    /**
     * matchPath=77 matches the matchid extra that commentary() passes.
     */
    static final String COMM_PATH = "cbzandroid/2.0/fullComm.php?&fileno=1&matchPath=77";

    @Rule
    public TestFeed feed = new TestFeed();

    @Before
    public void setUp() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    /** Test data is written with single quotes. */
    void serve(String path, String json) throws Exception {
        feed.put(path, json.replace('\'', '"'));
    }

    /** The texts of the views with these ids under parent, each followed by '|'. */
    static String texts(View parent, int... ids) {
        StringBuilder all = new StringBuilder();
        // Each text is followed by '|', so an empty view still leaves its slot, as in
        // "OUT||19.5|".
        for (int id : ids) all.append(((TextView) parent.findViewById(id)).getText()).append('|');
        return all.toString();
    }

    static String texts(Activity activity, int... ids) {
        // Searching the decor view also reaches views outside the content area, such as a
        // snackbar.
        return texts(activity.getWindow().getDecorView(), ids);
    }

    /** What the pull gesture does: calls the listener the screen set on its layout. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the private mListener field by reflection, so the helper depends on that field
        // name in SwipeRefreshLayout.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The one second idle lets a reload posted with a delay by the listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String snackbar(Activity activity) {
        // Waits until a snackbar text view exists, since it appears only after the load has
        // failed.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return texts(activity, com.google.android.material.R.id.snackbar_text);
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes connectivity checks see no connection for screens built
        // afterwards in the same test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    MainActivity liveScore() throws Exception {
        // Served before the build so the first load finds the data.
        serve(MATCHES_PATH, MATCHES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.recyclerView.getChildCount() > 0);
        return activity;
    }

    CommentaryAct commentary() {
        return Robolectric.buildActivity(CommentaryAct.class, new Intent().putExtra("matchid", "77")).setup().get();
    }

    @Test
    public void liveListShowsEachMatchAndReloadsOnPull() throws Exception {
        MainActivity activity = liveScore();
        // The header type ODI is shown as "ODI Match".
        assertEquals("Asia Cup|India|Pakistan|230/4|45.2|249/8|50|ODI Match|In Progress|", texts(activity.recyclerView.getChildAt(0),
                R.id.seriesname, R.id.teamonename, R.id.teamtwoname, R.id.teamonescore, R.id.teamoneover, R.id.teamtwoscore,
                R.id.teamtwoover, R.id.matchtype, R.id.matchresultstatus));
        // A match without miniscore shows a single space as its score and the not-started status.
        assertEquals("Oman| |This Match Not Started Yet|", texts(activity.recyclerView.getChildAt(1), R.id.teamtwoname,
                R.id.teamonescore, R.id.matchresultstatus));
        RecyclerView.ViewHolder recycled = activity.recyclerView.findViewHolderForAdapterPosition(0);
        // Binding the first row's holder to the second match checks that the old values are
        // replaced, the match type falling back to a space.
        activity.recyclerView.getAdapter().bindViewHolder(recycled, 1);
        assertEquals(" |This Match Not Started Yet|", texts(recycled.itemView, R.id.matchtype, R.id.matchresultstatus));

        serve(MATCHES_PATH, "[{'srs':'Tri Series','team1':{'id':'1','name':'Nepal'},'team2':{'id':'5','name':'UAE'}}]");
        pull(activity.pullToRefresh);
        // The wait ends once the adapter holds the single new match.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("Tri Series", activity.matches.get(0).getSrs());
        assertFalse(activity.pullToRefresh.isRefreshing());
    }

    @Test
    public void tapShowsTheMatchInTheBottomSheet() throws Exception {
        MainActivity activity = liveScore();
        View row = activity.recyclerView.getChildAt(0);
        float x = row.getX() + 5, y = row.getY() + 5;
        // A down and an up 50 ms later, 5 pixels inside the first row, form a tap for the list's
        // touch handling.
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sheet shows the series, then the two teams and the miniscore text on two lines.
        assertEquals("Asia Cup|India vs Pakistan\nIndia need 20|", texts(activity, R.id.sheettitle, R.id.sheetdetails));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheet.getState());
    }

    @Test
    public void liveListOfflineAndServerErrorShowSnackbars() {
        // Nothing is served at MATCHES_PATH, so the load fails with the general snackbar; after
        // offline() the connection snackbar shows instead.
        assertEquals("Something went wrong. Please try again|", snackbar(Robolectric.buildActivity(MainActivity.class).setup().get()));
        offline();
        assertEquals("Internet connection not available|", snackbar(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void commentaryListsEachLineAndReloadsOnPull() throws Exception {
        // The second line has no commtxt, which must show as an empty text.
        serve(COMM_PATH, "{'commlines':[{'event':'SIX','commtxt':'Over long on','ballno':'19.6'},{'event':'OUT','ballno':'19.5'}]}");
        CommentaryAct activity = commentary();
        waitFor(() -> activity.commentListView.getCount() == 2);
        View line = activity.commentListView.getAdapter().getView(0, null, activity.commentListView);
        assertEquals("SIX|Over long on|19.6|", texts(line, R.id.txtevent, R.id.txtcommtxt, R.id.txtballno));
        // Passing the first row back as convertView checks that a reused row is fully rebound.
        line = activity.commentListView.getAdapter().getView(1, line, activity.commentListView);
        assertEquals("OUT||19.5|", texts(line, R.id.txtevent, R.id.txtcommtxt, R.id.txtballno));

        serve(COMM_PATH, "{'commlines':[{'event':'FOUR','commtxt':'Cut','ballno':'20.1'}]}");
        pull(activity.refreshLayout);
        waitFor(() -> activity.commentListView.getCount() == 1);
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void commentaryErrors() throws Exception {
        assertEquals("Something went wrong. Please try again|", snackbar(commentary()));
        // A lone brace is not valid JSON, which gives the toast instead of the snackbar.
        serve(COMM_PATH, "{");
        commentary();
        waitFor(() -> "Problem occued".equals(ShadowToast.getTextOfLatestToast()));
        offline();
        assertEquals("Internet connection not available|", snackbar(commentary()));
    }

    @Test
    public void backAndUpLeaveAndCollapsedBarShowsTitle() throws Exception {
        MainActivity live = liveScore();
        ((AppBarLayout) live.findViewById(R.id.appbar)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Live Score", ((CollapsingToolbarLayout) live.findViewById(R.id.collapsing_toolbar)).getTitle());
        for (Activity activity : new Activity[] {live, commentary()}) {
            // Up on either screen finishes it with the close_next exit animation.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
            assertEquals(R.anim.close_next, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
        MainActivity back = liveScore();
        // Back on the live list finishes it as well.
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
