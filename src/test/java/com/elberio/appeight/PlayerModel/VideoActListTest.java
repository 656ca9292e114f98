/*
 * Robolectric tests for the video list and for IntentRouter. The list tests write the videos feed
 * as JSON through TestFeed, open VideoActList, and wait for rows to appear. Refresh, error dialogs
 * and taps are then driven through the real listeners. The router test walks a table of codes and
 * checks the screen class and the extras of each started intent, plus the special codes and types.
 */
package com.elberio.appeight.PlayerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elberio.appeight.PlayerModel.web.WebviewActivity;
import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoActListTest {

    /**
     * The request path and query the list fetches; TestFeed stores the body under this name.
     */
    static final String VIDEOS = "example/tvapp/channel/api.php?&latest=350";

    @Rule
    public TestFeed feed = new TestFeed();

    /**
     * Builds one video entry. The code is stored as video_duration and echoed in the title, so
     * item("server", "only3", "u1") shows the title "T only3".
     */
    static String item(String type, String code, String url) {
        return "{\"video_type\":\"" + type + "\",\"video_duration\":\"" + code + "\",\"video_url\":\"" + url
                + "\",\"video_id\":\"vid\",\"video_title\":\"T " + code + "\",\"category_name\":\"Live\",\"id\":\"1\"}";
    }

    static String videos(String... items) {
        // Joins the entries into the YourVideosChannel array the list parses.
        return "{\"YourVideosChannel\":[" + String.join(",", items) + "]}";
    }

    @Before
    public void setUp() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    /**
     * Waits until the recycler holds exactly that many rows. With 0 the condition can hold at
     * once, so the error test waits for its dialog separately.
     */
    private VideoActList open(int rows) {
        VideoActList a = Robolectric.buildActivity(VideoActList.class).setup().get();
        TestFeed.waitFor(() -> a.recyclerView.getChildCount() == rows);
        return a;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsVideosAndPullRefreshesThem() throws Exception {
        feed.put(VIDEOS, videos(item("server", "only3", "u1")));
        VideoActList a = open(1);
        assertEquals("T only3", text(a.recyclerView.getChildAt(0), R.id.title));
        assertEquals("Live", text(a.recyclerView.getChildAt(0), R.id.count));

        feed.put(VIDEOS, videos(item("server", "only3", "u1"), item("youtube", "tube", "u2")));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(a.swipeRefresh, "mListener")).onRefresh();
        // Moves the looper clock on by one second so any reload posted with a delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFeed.waitFor(() -> a.recyclerView.getChildCount() == 2 && !a.swipeRefresh.isRefreshing());
        assertEquals("T tube", text(a.recyclerView.getChildAt(1), R.id.title));
    }

    @Test
    public void failedLoadSaysServerBusyOnlineAndNoInternetOffline() {
        // No feed file is written, so the online load fails and the "Error!" dialog appears.
        VideoActList a = open(0);
        TestFeed.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        ShadowAlertDialog.reset();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same screen reports "No internet!" instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(0);
        TestFeed.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No internet!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void tapOpensThePlayerTheItemNames() throws Exception {
        feed.put(VIDEOS, videos(item("server", "only1", "http://h/v.m3u8")));
        VideoActList a = open(1);
        View row = a.recyclerView.getChildAt(0);
        // Aims at the row centre; the down and up events, 50 ms apart, form a single tap for the
        // list's touch listener.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h/v.m3u8", next.getStringExtra("url"));
        assertEquals("only1", next.getStringExtra("id"));
    }

    /** Each code of IntentRouter's table, with the extras the chosen screen reads. */
    @Test
    public void routerPicksTheScreenByTypeAndCode() {
        Activity a = Robolectric.setupActivity(Activity.class);
        // Rows are separated by ";" and each row reads "codes=screen". Every space-separated code
        // before "=" must open the class named after it; for example, "6.00" and "only1fb" both
        // expect NoPlayerActivityFB.
        String table = "1.0.0 7 4 ad1 ad2 ad3 only1=NoPlayerActivity;6.00 only1fb=NoPlayerActivityFB;"
                + "noads only1noads=NoPlayerActivityNoAds;url=web.WebviewActivity;"
                + "catch=playermodel.NoPlayerActivitySecure;notice=playermodel.NoPlayerActivityNoAdsSequre;"
                + "tube tubeadmob tubestart tubefb=youtube.YoutubePlay;only3 only3both other=Playerthree";
        for (String row : table.split(";")) {
            for (String code : row.split("=")[0].split(" ")) {
                IntentRouter.launch(a, null, "server", "u", "vid", code, "t", "d");
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(code, "com.elberio.appeight.PlayerModel." + row.split("=")[1], next.getComponent().getClassName());
                // The "url" code passes the link under WebviewActivity.EXTRA_LINK; every other
                // code passes it under "url".
                assertEquals(code, "u", next.getStringExtra(code.equals("url") ? WebviewActivity.EXTRA_LINK : "url"));
                // Codes that start with "tube" get the link as "id"; the rest get the code itself.
                assertEquals(code, code.startsWith("tube") ? "u" : code, next.getStringExtra("id"));
            }
        }
        // For the youtube type, the "url" extra carries the video id and "time" carries the code.
        IntentRouter.launch(a, null, "youtube", "u", "vid", "x", "t", "d");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("vid", next.getStringExtra("url"));
        assertEquals("x", next.getStringExtra("time"));

        // The "rate" code opens a market link built from the url argument as a package name.
        IntentRouter.launch(a, null, "server", "com.x", "vid", "rate", "t", "d");
        assertEquals("market://details?id=com.x", shadowOf(a).getNextStartedActivity().getDataString());
        IntentRouter.launch(a, null, "server", "u", "vid", "block", "t", "d");
        assertEquals("Link Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The type "other" starts no screen, even with a code that opens Playerthree for "server".
        IntentRouter.launch(a, null, "other", "u", "vid", "only3", "t", "d");
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
