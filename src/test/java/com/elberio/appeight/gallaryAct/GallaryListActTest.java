/*
 * Robolectric tests that drive the gallery list screen and the gallery photo screen against the
 * TestFeed rule, which serves JSON bodies by path. Each test starts from setUp, which saves the
 * app config and serves a list of two galleries. Later feed.put calls replace a path's body before
 * a pull-to-refresh, so the tests can check that the screens reload. Rows are read, tapped and
 * refreshed through helpers imported from NewsActivityTest.
 */
package com.elberio.appeight.gallaryAct;

import static com.elberio.appeight.activity.NewsActivityTest.pull;
import static com.elberio.appeight.activity.NewsActivityTest.tap;
import static com.elberio.appeight.activity.NewsActivityTest.text;
import static com.elberio.appeight.activity.NewsActivityTest.up;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GallaryListActTest {

    @Rule
    public TestFeed feed = new TestFeed();

    /**
     * Feed path of the gallery list; setUp and the refresh test both serve their lists here.
     */
    private static final String LIST = "cricbuzz-android/gallery/_index";

    /**
     * Tests write JSON with single quotes; this swaps them for double quotes and puts the feed's
     * base URL wherever the marker URL appears, so image links point at the test feed. A headline
     * containing URL would be rewritten too.
     */
    private String json(String s) {
        return s.replace('\'', '"').replace("URL", feed.url());
    }

    /**
     * Builds one gallery entry still in single-quote form, so callers must pass the joined text
     * through json.
     */
    private String gallery(String url, String headline) {
        return "{'url':'" + url + "','headline':'" + headline + "','desc':'d','timestamp':'1700000000','image':'URL/c.png'}";
    }

    private String photos(String... caps) {
        StringBuilder s = new StringBuilder("{'Image Details':[");
        // The builder starts at 18 characters, so the length check is false only before the first
        // entry and every later entry gets a leading comma; photos("One", "Two") yields two
        // entries joined by one comma.
        for (String cap : caps) s.append(s.length() > 19 ? "," : "").append("{'urlLarge':'URL/p.png','cap':'" + cap + "'}");
        return json(s + "]}");
    }

    @Before
    public void setUp() throws Exception {
        // Saves the app config first, then serves galleries g1 and g2 in that order, so row 1
        // should read Day two.
        feed.saveConfig(RuntimeEnvironment.getApplication());
        feed.put(LIST, json("{'matchDetails':[" + gallery("g1", "Day one") + "," + gallery("g2", "Day two") + "]}"));
    }

    @Test
    public void listShowsGalleriesAndPullReloads() throws Exception {
        GallaryListAct activity = Robolectric.buildActivity(GallaryListAct.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.gallarylistrecylerview);
        // The test polls until both rows are laid out rather than asserting straight after setup.
        TestFeed.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Day two", text(list.getChildAt(1), R.id.title));
        // 1700000000 seconds is 22:13:20 UTC on 14 November 2023; the expected text is that
        // instant at UTC+05:30.
        assertEquals("November 15, 2023 04:13 AM", text(list.getChildAt(1), R.id.date));

        // Replaces the list with a single gallery; after the pull the adapter must drop to one
        // item and the refresh indicator must be off.
        feed.put(LIST, json("{'matchDetails':[" + gallery("g3", "Day three") + "]}"));
        pull(activity.refreshLayout);
        TestFeed.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(activity.refreshLayout.isRefreshing());
        up(activity);
    }

    @Test
    public void tapOpensTheGalleryPhotos() throws Exception {
        GallaryListAct activity = Robolectric.buildActivity(GallaryListAct.class).setup().get();
        // Taps row 1, so the started intent should carry that row's url, g2, as its id extra.
        tap(activity.findViewById(R.id.gallarylistrecylerview), 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("g2", intent.getStringExtra("id"));

        // The details screen is expected to load its photos from the gallery path plus the id, so
        // three captions are served there before the screen is built from the same intent.
        feed.put("cricbuzz-android/gallery/g2", photos("One", "Two", "Three"));
        GallaryDetailsAct details = Robolectric.buildActivity(GallaryDetailsAct.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.gallarylisdetailstrecylerview);
        TestFeed.waitFor(() -> list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("One", text(list.getChildAt(0), R.id.caption));

        feed.put("cricbuzz-android/gallery/g2", photos("Four"));
        pull(details.refreshLayout);
        TestFeed.waitFor(() -> list.getAdapter().getItemCount() == 1);
        up(details);
    }

    @Test
    public void serverErrorAndOfflineShowMessages() {
        // Nothing is put under the path for id none, so the details load is expected to end in the
        // server-error toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GallaryDetailsAct.class).putExtra("id", "none");
        GallaryDetailsAct details = Robolectric.buildActivity(GallaryDetailsAct.class, intent).setup().get();
        TestFeed.waitFor(() -> "Not getting response".equals(ShadowToast.getTextOfLatestToast()));

        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the list screen must show the offline toast during setup itself,
        // since the assertion runs without any wait.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(GallaryListAct.class).setup();
        assertEquals("No active internet connection", ShadowToast.getTextOfLatestToast());
    }
}
