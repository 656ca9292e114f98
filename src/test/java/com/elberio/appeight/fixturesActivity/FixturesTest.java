/*
 * Tests the fixtures screens under Robolectric against one calendar JSON in the test feed:
 * categories, then the series of a category, then the matches of a series, plus an older
 * list-based set. The JSON is written with single quotes and serve() turns them into double
 * quotes. Screens are awaited until rows are laid out, and rows are read and tapped through the
 * RecyclerView's children. Pull-to-refresh calls the layout's own listener through reflection.
 * Other tests cover the collapsing title, up and back, toasts, and whole-id matching.
 */
package com.elberio.appeight.fixturesActivity;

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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.elberio.appeight.activity.FixturesAct;
import com.elberio.appeight.activity.MatchFixAct;
import com.elberio.appeight.activity.SeriesActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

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
public class FixturesTest {

    static final String PATH = "cbzandroid/2.0/sch_calendar.json";
    static final String CATEGORIES = "'schedule_category':[{'id':1,'title':'International'},{'id':2,'title':'Domestic'}]";
    /**
     * Category 2 holds Ranji Trophy and IPL and category 1 holds Asia Cup and Ashes; 9 is in no
     * category, and series 31 has two of the three matches.
     */
    static final String DATA = "{" + CATEGORIES + ",'series':[{'id':'31','name':'Asia Cup','srs_category':[9,1]},"
            + "{'id':'41','name':'Ranji Trophy','srs_category':[2]},{'id':'32','name':'Ashes','srs_category':[1]},"
            + "{'id':'42','name':'IPL','srs_category':[9,2]}],'matches':[{'seriesid':'31','desc':'India vs Pakistan','dt':'Sep 02'},"
            + "{'seriesid':'42','desc':'Delhi vs Mumbai','dt':'Apr 01'},{'seriesid':'31','desc':'Nepal vs Oman','dt':'Sep 04'}]}";

    @Rule
    public TestFeed feed = new TestFeed();

    @Before
    public void setUp() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    void serve(String json) throws Exception {
        // Replaces every single quote with a double quote, so the JSON here cannot hold a literal
        // single quote.
        feed.put(PATH, json.replace('\'', '"'));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent, int list) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rows = activity.findViewById(list);
        // Waits for laid-out children rather than adapter rows, because row() and tap() read
        // getChildAt.
        waitFor(() -> rows.getChildCount() > 0);
        return activity;
    }

    static String row(Activity activity, int list, int position, int id) {
        View row = ((RecyclerView) activity.findViewById(list)).getChildAt(position);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent tap(Activity activity, int list, int position) {
        View row = ((RecyclerView) activity.findViewById(list)).getChildAt(position);
        // Presses 5 px inside the row's top-left corner, in the list's coordinates, with 50 ms
        // between down and up.
        float x = row.getX() + 5, y = row.getY() + 5;
        long now = SystemClock.uptimeMillis();
        activity.findViewById(list).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.findViewById(list).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    static SwipeRefreshLayout pull(Activity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.pullToRefresh);
        // The listener the activity set is kept in a private field, so reflection reads it and
        // calls onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so a later check that it is off shows the refresh
        // handler stopped it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return layout;
    }

    @Test
    public void categoriesListOpenTheirSeriesAndReloadOnPull() throws Exception {
        serve(DATA);
        int list = R.id.fixturesmainrecylerview;
        FixturesActivityFirst activity = open(FixturesActivityFirst.class, new Intent(), list);
        assertEquals("International", row(activity, list, 0, R.id.matchstatusSrs));
        assertEquals("Domestic", row(activity, list, 1, R.id.matchstatusSrs));
        assertEquals("Cricket Fixtures", ((TextView) activity.findViewById(R.id.love_music)).getText().toString());
        // Row 1 is Domestic, whose id 2 is passed on to the series screen.
        Intent next = tap(activity, list, 1);
        assertEquals(SeriesActivityFixturesFirst.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));

        // The replacement has a single category, so a count of 1 after the pull proves the list
        // was reloaded.
        serve("{'schedule_category':[{'id':5,'title':'Women'}]}");
        SwipeRefreshLayout layout = activity.findViewById(R.id.pullToRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> activity.adapter.getItemCount() == 1);
        // The spinner was not turned on by hand here, so this only checks that the refresh leaves
        // it off.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void seriesOfACategoryInFeedOrderOpenTheirMatches() throws Exception {
        serve(DATA);
        int list = R.id.seriesmainrecylerview;
        SeriesActivityFixturesFirst activity = open(SeriesActivityFixturesFirst.class, new Intent().putExtra("id", "2"), list);
        // Category 2 matches Ranji Trophy and IPL and not the other two series, and they keep
        // their feed order.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Ranji Trophy", row(activity, list, 0, R.id.matchstatusSrs));
        assertEquals("IPL", row(activity, list, 1, R.id.matchstatusSrs));
        // Row 1 is IPL, so the matches screen gets id 42.
        Intent next = tap(activity, list, 1);
        assertEquals(FIxturesDetailsAcitvityFIrst.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("id"));
    }

    @Test
    public void matchesOfASeriesShowDescriptionAndDate() throws Exception {
        serve(DATA);
        int list = R.id.matchmainrecylerview;
        FIxturesDetailsAcitvityFIrst activity = open(FIxturesDetailsAcitvityFIrst.class, new Intent().putExtra("id", "31"), list);
        // Series 31 has two of the three matches; Delhi vs Mumbai belongs to 42.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("India vs Pakistan", row(activity, list, 0, R.id.matchstatusSrs));
        assertEquals("Sep 02", row(activity, list, 0, R.id.matchresultstatus));
        assertEquals("Nepal vs Oman", row(activity, list, 1, R.id.matchstatusSrs));
        assertEquals("Sep 04", row(activity, list, 1, R.id.matchresultstatus));
    }

    @Test
    public void collapsedBarShowsTitleAndUpOrBackLeave() throws Exception {
        serve(DATA);
        Activity[] screens = {open(FixturesActivityFirst.class, new Intent(), R.id.fixturesmainrecylerview),
                open(SeriesActivityFixturesFirst.class, new Intent().putExtra("id", "1"), R.id.seriesmainrecylerview),
                open(FIxturesDetailsAcitvityFIrst.class, new Intent().putExtra("id", "31"), R.id.matchmainrecylerview)};
        for (Activity activity : screens) {
            AppBarLayout bar = activity.findViewById(R.id.appbar);
            CollapsingToolbarLayout toolbar = activity.findViewById(R.id.collapsing_toolbar);
            // Collapsing without animation must show the heading as the title, and expanding must
            // set it to a single space. The looper is idled each time so posted updates run before
            // the title is read.
            bar.setExpanded(false, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Cricket Fixtures", toolbar.getTitle());
            bar.setExpanded(true, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(" ", toolbar.getTitle());
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
            // Leaving by up must also set the close_next exit transition.
            assertEquals(R.anim.close_next, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
        Activity back = open(SeriesActivityFixturesFirst.class, new Intent().putExtra("id", "1"), R.id.seriesmainrecylerview);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void missingFeedAndOfflineShowToasts() {
        // Nothing was served, so the load fails and the toast says there was no response.
        Robolectric.buildActivity(FixturesActivityFirst.class, new Intent()).setup();
        waitFor(() -> "Not getting response".equals(ShadowToast.getTextOfLatestToast()));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FIxturesDetailsAcitvityFIrst.class, new Intent().putExtra("id", "31")).setup();
        // Read with no wait, so the offline toast must be shown during setup itself.
        assertEquals("No active internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderSetOpensWithTheExtrasItsTapsSend() throws Exception {
        serve(DATA);
        ListView[] lists = {Robolectric.buildActivity(FixturesAct.class, new Intent()).setup().get().findViewById(R.id.listView),
                Robolectric.buildActivity(SeriesActivity.class, new Intent().putExtra("idOFSeries", "1")).setup().get().findViewById(R.id.listView),
                Robolectric.buildActivity(MatchFixAct.class, new Intent().putExtra("seriesid", "31")).setup().get().findViewById(R.id.listView)};
        // Expected adapter counts in screen order; the first 2 is the category count and the last
        // 2 the number of matches of series 31.
        int[] counts = {2, 1, 2};
        for (int i = 0; i < 3; i++) {
            ListView list = lists[i];
            waitFor(() -> list.getAdapter() != null);
            assertEquals(counts[i], list.getAdapter().getCount());
        }
    }

    @Test
    public void idsMatchWholeNotAsSubstrings() throws Exception {
        // Series 51 sits in category 12 and match 3 stands beside series 31, so a substring check
        // on "1" or "3" would take in the wrong entries. Only Ashes and Kenya vs Oman may match.
        serve("{" + CATEGORIES + ",'series':[{'id':'51','name':'Big Bash','srs_category':[12]},{'id':'32','name':'Ashes','srs_category':[1]}],"
                + "'matches':[{'seriesid':'31','desc':'India vs Pakistan'},{'seriesid':'3','desc':'Kenya vs Oman'}]}");
        SeriesActivityFixturesFirst series = Robolectric.buildActivity(SeriesActivityFixturesFirst.class, new Intent().putExtra("id", "1")).setup().get();
        FIxturesDetailsAcitvityFIrst details = Robolectric.buildActivity(FIxturesDetailsAcitvityFIrst.class, new Intent().putExtra("id", "3")).setup().get();
        // Both screens are waited on together; their adapters are set once their loads land.
        waitFor(() -> series.adapter != null && details.adapter != null);
        assertEquals("Ashes", series.seriesList.get(0).getName());
        assertEquals(1, series.adapter.getItemCount());
        assertEquals("Kenya vs Oman", details.matches.get(0).getDesc());
        assertEquals(1, details.adapter.getItemCount());
    }

    @Test
    public void pullSpinnerStopsOnErrorStatusAndOnOlderSet() throws Exception {
        // Every screen is built before anything is served, so the first pass pulls against a
        // failing load.
        Activity[] screens = {Robolectric.buildActivity(FIxturesDetailsAcitvityFIrst.class, new Intent().putExtra("id", "31")).setup().get(),
                Robolectric.buildActivity(FixturesAct.class, new Intent()).setup().get(),
                Robolectric.buildActivity(SeriesActivity.class, new Intent().putExtra("idOFSeries", "1")).setup().get(),
                Robolectric.buildActivity(MatchFixAct.class, new Intent().putExtra("seriesid", "31")).setup().get()};
        for (int pass = 0; pass < 2; pass++) {
            for (Activity activity : screens) {
                SwipeRefreshLayout layout = pull(activity);
                waitFor(() -> !layout.isRefreshing());
            }
            // The second pass repeats the pulls with the calendar served, so the spinner must stop
            // on success as well as on error.
            serve(DATA);
        }
    }
}
