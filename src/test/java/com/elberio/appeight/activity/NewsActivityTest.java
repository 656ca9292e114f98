/*
 * Robolectric tests for the news list and the story screen, served by the TestFeed rule from the
 * news index path and one details-html path per story. story() builds one story whose datapath
 * becomes the news_id extra on a tap, and the story screen loads by that id, shows the header and
 * writes the paragraphs into its WebView. The helpers fire the pull listener, tap a row with
 * synthetic touches, read a text and press up with a check that the screen finishes.
 */
package com.elberio.appeight.activity;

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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Rule
    public TestFeed feed = new TestFeed();

    private static final String INDEX = "cricbuzz-android/news/index";

    private String story(String id, String hline) {
        // The image URL points at the feed's own url, and datapath is the id the story screen is
        // later opened with.
        return "{'hline':'" + hline + "','intro':'About " + hline + "','datapath':'" + id
                + "','ximg':{'url':'" + feed.url() + "/i.png'},'header':{'date':'1 May'},'story':'s'}";
    }

    private String json(String s) {
        return s.replace('\'', '"');
    }

    @Before
    public void setUp() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    /** A pull on the layout, then the screen's 1000 ms delay. */
    public static void pull(View layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap on a row of the list; the list is laid out first. */
    public static void tap(RecyclerView list, int row) {
        TestFeed.waitFor(() -> list.getChildCount() > row);
        View v = list.getChildAt(row);
        float x = v.getLeft() + 5, y = v.getTop() + 5;
        // Both events use the current uptime, with the up 10 ms after the down, so the list treats
        // them as one short tap.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void up(Activity activity) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsStoriesAndPullReloads() throws Exception {
        feed.put(INDEX, json("{'stories':[" + story("n1", "Win") + "," + story("n2", "Loss") + "]}"));
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.newslistrecylerview);
        TestFeed.waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertEquals("Loss", text(row, R.id.title));
        assertEquals("About Loss", text(row, R.id.short_content));
        // Title, intro and header date fill each row.
        assertEquals("1 May", text(row, R.id.date));

        feed.put(INDEX, json("{'stories':[" + story("n3", "Draw") + "]}"));
        pull(activity.pullToRefresh);
        // A count of one shows the pull replaced the two old stories.
        TestFeed.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(activity.pullToRefresh.isRefreshing());
    }

    @Test
    public void tapOpensTheStory() throws Exception {
        feed.put(INDEX, json("{'stories':[" + story("n1", "Win") + "," + story("n2", "Loss") + "]}"));
        NewsActivity list = Robolectric.buildActivity(NewsActivity.class).setup().get();
        tap(list.findViewById(R.id.newslistrecylerview), 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // news_id carries the datapath of the tapped story, n2.
        assertEquals("n2", intent.getStringExtra("news_id"));

        String page = "cricbuzz-android/news/details-html/n2";
        // The story arrives as an array of HTML paragraphs.
        feed.put(page, json("{'hline':'Loss','header':{'date':'2 May'},'story':['<p>A</p>','<p>B</p>']}"));
        NewsDetails details = Robolectric.buildActivity(NewsDetails.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFeed.waitFor(() -> details.newsItem != null);
        View root = details.getWindow().getDecorView();
        assertEquals("Loss", text(root, R.id.title));
        assertEquals("2 May", text(root, R.id.date));
        WebView web = details.findViewById(R.id.content);
        // The paragraphs follow the style block and a space, joined with no separator.
        assertTrue(shadowOf(web).getLastLoadData().data.endsWith("</style> <p>A</p><p>B</p>"));
        assertFalse(details.swipeRefresh.isRefreshing());

        // An empty paragraph list must still update the date and clear refreshing.
        feed.put(page, json("{'hline':'Lost','header':{'date':'3 May'},'story':[]}"));
        pull(details.swipeRefresh);
        TestFeed.waitFor(() -> text(root, R.id.date).equals("3 May"));
        assertFalse(details.swipeRefresh.isRefreshing());
        up(details);
    }

    @Test
    public void titleShowsOnlyWhenCollapsedAndUpLeaves() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        AppBarLayout bar = activity.findViewById(R.id.appbar);
        CollapsingToolbarLayout toolbar = activity.findViewById(R.id.collapsing_toolbar);
        bar.setExpanded(false, false);
        // Collapsed, the title is the screen name; expanded, it is a single space, which hides it.
        TestFeed.waitFor(() -> "Cricket News".equals(String.valueOf(toolbar.getTitle())));
        bar.setExpanded(true, false);
        TestFeed.waitFor(() -> " ".equals(String.valueOf(toolbar.getTitle())));
        up(activity);
    }

    @Test
    public void serverErrorAndOfflineShowMessages() {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // No index is served, so the list shows its error toast.
        TestFeed.waitFor(() -> "Not getting response".equals(ShadowToast.getTextOfLatestToast()));

        // No page is served for the id "none", so the story load fails.
        Intent intent = new Intent(activity, NewsDetails.class).putExtra("news_id", "none");
        NewsDetails details = Robolectric.buildActivity(NewsDetails.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFeed.waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.swipeRefresh.isRefreshing());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull(activity.pullToRefresh);
        // The offline toast is read straight after the pull, with no wait.
        assertEquals("No active internet connection", ShadowToast.getTextOfLatestToast());
    }
}
