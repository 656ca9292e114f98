/*
 * Robolectric tests for the series list screen and the series details screen, fed JSON by path
 * from the TestFeed rule. setUp saves the app config, and each test serves its own bodies. The
 * details tests enter through openPage, which starts the screen for series Asia1 and lets queued
 * main-looper work run. The tests check row text, pull-to-refresh reloads, the collapsed title,
 * the intent each row starts and the error toast.
 */
package com.elberio.appeight.seriesStateAdapter;

import static com.elberio.appeight.activity.NewsActivityTest.pull;
import static com.elberio.appeight.activity.NewsActivityTest.tap;
import static com.elberio.appeight.activity.NewsActivityTest.text;
import static com.elberio.appeight.activity.NewsActivityTest.up;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.elberio.appeight.activity.DetailsSecore;
import com.elberio.appeight.activity.NewsDetails;
import com.elberio.appeight.gallaryAct.GallaryDetailsAct;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    @Rule
    public TestFeed feed = new TestFeed();

    private static final String LIST = "cricbuzz-android/series/_index";
    /**
     * Shared timestamp fragment; 1700000000 seconds shows as November 15, 2023 04:13 AM in the
     * assertions, which is that instant at UTC+05:30.
     */
    private static final String T = "'timestamp':'1700000000'";

    /**
     * Single quotes become double quotes and the marker URL becomes the feed's base URL, so image
     * links resolve against the test feed.
     */
    private String json(String s) {
        return s.replace('\'', '"').replace("URL", feed.url());
    }

    private String series(String... names) {
        StringBuilder s = new StringBuilder();
        // Each id is the name plus 1, so series("Asia", "Ashes") gives ids Asia1 and Ashes1; a
        // comma goes before every entry but the first.
        for (String n : names) s.append(s.length() > 0 ? "," : "").append("{'id':'" + n + "1','name':'" + n
                + "','series_category':'International','start_date':'1700000000'}");
        return json("{'series':[" + s + "]}");
    }

    /**
     * One match, one gallery and one news item; only the match headline varies, so a reload with a
     * new headline can be told apart from the first load.
     */
    private String page(String headline) {
        return json("{'matches':[{'data_path':'/m/1','team1':{'name':'India'},'team2':{'name':'Nepal'},'headline':'"
                + headline + "'," + T + "}],'gallery':[{'url':'g7','headline':'Nets','desc':'d','image':'URL/i.png',"
                + T + "}],'news':[{'id':'n9','headline':'Squad named','image':'URL/n.png'," + T + "}]}");
    }

    private SeriesDetailsActivity openPage() {
        // id and title match what a tap on the Asia row puts in its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailsActivity.class)
                .putExtra("id", "Asia1").putExtra("title", "Asia");
        SeriesDetailsActivity activity = Robolectric.buildActivity(SeriesDetailsActivity.class, intent).setup().get();
        // Runs main-looper tasks due within the next second, so work posted during setup has run
        // before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Before
    public void setUp() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    @Test
    public void seriesListShowsRowsRefreshesCollapsesAndOpensASeries() throws Exception {
        feed.put(LIST, series("Asia", "Ashes"));
        SeriesListActivity activity = Robolectric.buildActivity(SeriesListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.serieslistrecylerview);
        TestFeed.waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        // Row 1 is the second series, Ashes; its short content shows the category and its date the
        // start_date.
        assertEquals("Ashes|International|November 15, 2023 04:13 AM",
                text(row, R.id.title) + "|" + text(row, R.id.short_content) + "|" + text(row, R.id.date));

        // Drops Ashes from the list; the wait needs both one item and the refresh indicator off.
        feed.put(LIST, series("Asia"));
        pull(activity.pullRefresh);
        TestFeed.waitFor(() -> list.getAdapter().getItemCount() == 1 && !activity.pullRefresh.isRefreshing());

        AppBarLayout appBar = activity.findViewById(R.id.appbar);
        CollapsingToolbarLayout bar = activity.findViewById(R.id.collapsing_toolbar);
        // Collapses the app bar without animation; the collapsing toolbar's title is then expected
        // to read Series.
        appBar.setExpanded(false, false);
        TestFeed.waitFor(() -> "Series".equals(String.valueOf(bar.getTitle())));

        // After the refresh, row 0 is Asia, whose id is Asia1.
        tap(list, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Asia1|Asia", intent.getStringExtra("id") + "|" + intent.getStringExtra("title"));
        up(activity);
    }

    @Test
    public void seriesPageShowsMatchesGalleriesAndNewsAndSwipeReloads() throws Exception {
        feed.put("cricbuzz-android/series/Asia1", page("Final"));
        SeriesDetailsActivity activity = openPage();
        // The wait is on the news list having its one row and on the refresh indicator having
        // stopped.
        TestFeed.waitFor(() -> activity.newsRecycler.getChildCount() == 1 && !activity.refreshLayout.isRefreshing());
        // The action bar takes the title extra from the intent, not a value from the feed.
        assertEquals("Asia", String.valueOf(activity.getSupportActionBar().getTitle()));
        View match = activity.matchRecycler.getChildAt(0);
        // The match title joins the two team names with vs.
        assertEquals("India vs Nepal|Final|November 15, 2023 04:13 AM",
                text(match, R.id.title) + "|" + text(match, R.id.short_content) + "|" + text(match, R.id.date));
        assertEquals("Nets", text(activity.galleryRecycler.getChildAt(0), R.id.title));
        assertEquals("Squad named", text(activity.newsRecycler.getChildAt(0), R.id.title));

        // A different headline lets the wait tell the reloaded list from the first one.
        feed.put("cricbuzz-android/series/Asia1", page("Semi"));
        pull(activity.refreshLayout);
        TestFeed.waitFor(() -> activity.matchList.get(0).getHeadline().equals("Semi") && !activity.refreshLayout.isRefreshing());
        up(activity);
    }

    @Test
    public void seriesPageRowsOpenScorecardGalleryAndNews() throws Exception {
        feed.put("cricbuzz-android/series/Asia1", page("Final"));
        SeriesDetailsActivity activity = openPage();
        // Taps straight after openPage with no wait, relying on its idle for the rows to be bound.
        tap(activity.matchRecycler, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsSecore.class.getName(), intent.getComponent().getClassName());
        assertEquals("/m/1", intent.getStringExtra("datapath"));

        tap(activity.galleryRecycler, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GallaryDetailsAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("g7", intent.getStringExtra("id"));

        tap(activity.newsRecycler, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetails.class.getName(), intent.getComponent().getClassName());
        // The image extra is the news image after json has put the feed URL in place of the
        // marker.
        assertEquals("n9|" + feed.url() + "/n.png", intent.getStringExtra("news_id") + "|" + intent.getStringExtra("imageurl"));
    }

    @Test
    public void seriesPageLoadErrorShowsItsToast() {
        // Nothing is served for Asia1 in this test, so the page load is expected to fail with its
        // toast and the refresh indicator to stop.
        SeriesDetailsActivity activity = openPage();
        TestFeed.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())
                && !activity.refreshLayout.isRefreshing());
    }
}
