/*
 * Robolectric tests for the dashboard and its navigation drawer, driven by config pairs saved
 * through the TestFeed rule and an optional user key served as userkey.json. TILES, ITEMS and
 * SCREENS are parallel arrays: index i names a dashboard tile, its drawer item and the screen both
 * must open. open() serves the key when the key field is not null, saves the config pairs and
 * builds the screen. next() idles the main looper before reading the started activity, so starts
 * posted to the looper are seen.
 */
package com.elberio.appeight.activity;

import static com.elberio.appeight.TestFeed.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elberio.appeight.PlayerModel.MessageDetails;
import com.elberio.appeight.PlayerModel.VideoActList;
import com.elberio.appeight.PointTable.PointTableAct;
import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.elberio.appeight.bplMatchAct.BplTeamListAct;
import com.elberio.appeight.fixturesActivity.FixturesActivityFirst;
import com.elberio.appeight.gallaryAct.GallaryListAct;
import com.elberio.appeight.seriesStateAdapter.SeriesListActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class FirstEverTest {

    /**
     * The order must match ITEMS and SCREENS index by index, and it is also the order of the
     * digits in the expected strings below.
     */
    static final int[] TILES = {R.id.txtlivescore, R.id.txtspecialevent, R.id.txtwatchlive, R.id.txtnews,
            R.id.txtgallery, R.id.txtrankings, R.id.txtseries, R.id.txtpointtable, R.id.txtschedules};
    static final int[] ITEMS = {R.id.nav_live_scroe, R.id.nav_bpl_info, R.id.nav_live_zone, R.id.nav_news,
            R.id.nav_gallery, R.id.nav_rankings, R.id.nav_series_details, R.id.nav_point_table, R.id.nav_fixtures};
    static final Class<?>[] SCREENS = {MainActivity.class, BplTeamListAct.class, VideoActList.class,
            NewsActivity.class, GallaryListAct.class, RankingActMain.class, SeriesListActivity.class,
            PointTableAct.class, FixturesActivityFirst.class};

    @Rule
    public TestFeed feed = new TestFeed();

    /**
     * Set to null before open() to leave userkey.json unserved; K9 is the key that opens the video
     * list in the watch-live test.
     */
    String key = "K9";

    /**
     * config is a flat list of name, value pairs handed on to saveConfig.
     */
    FirstEver open(String... config) throws Exception {
        if (key != null) feed.put("example/tvapp/channel/db/userkey.json", "{\"key\":\"" + key + "\"}");
        feed.saveConfig(RuntimeEnvironment.getApplication(), config);
        return Robolectric.buildActivity(FirstEver.class).setup().get();
    }

    static Menu menu(FirstEver a) {
        return ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
    }

    static Intent next(FirstEver a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void opens(FirstEver a, Class<?> screen) {
        assertEquals(screen.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void configShowsHidesAndTitlesTilesAndDrawerItems() throws Exception {
        // Each case is option_visibility, live_visibility, then one digit per tile and one per
        // drawer item, 1 meaning shown; "full no" hides index 2 in both, while "full dashno" hides
        // only the tile.
        String[] cases = {"full ok 111111111 111111111", "all ok 000000000 000000000", "one ok 100000000 100000000",
                "some ok 110001001 110110011", "full no 110111111 110111111", "full dashno 110111111 111111111"};
        for (String c : cases) {
            String[] v = c.split(" ");
            FirstEver a = open("option_visibility", v[0], "live_visibility", v[1]);
            StringBuilder shown = new StringBuilder();
            for (int id : TILES) shown.append(a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
            shown.append(' ');
            for (int id : ITEMS) shown.append(menu(a).findItem(id).isVisible() ? 1 : 0);
            // The case string is the failure message, so a failing row names its own inputs.
            assertEquals(c, v[2] + " " + v[3], shown.toString());
        }
        // The live setting also picks the title of the watch tile and its drawer item, and the
        // series_visibility value becomes the title of the special event tile and item.
        for (String live : new String[]{"ok", "notice"}) {
            FirstEver a = open("live_visibility", live, "series_visibility", "Cup");
            String title = live.equals("ok") ? "Live Zone" : "Important Notice";
            assertEquals(title, ((TextView) a.findViewById(R.id.txtwatchlive)).getText().toString());
            assertEquals(title, menu(a).findItem(R.id.nav_live_zone).getTitle().toString());
            assertEquals("Cup", ((TextView) a.findViewById(R.id.txtspecialevent)).getText().toString());
            assertEquals("Cup", menu(a).findItem(R.id.nav_bpl_info).getTitle().toString());
        }
    }

    @Test
    public void tilesAndDrawerItemsOpenTheirScreensDirectlyOrAfterTheInterstitial() throws Exception {
        // Each tile and drawer item must start its screen by the time the looper is idle, checked
        // with ads off and with admob.
        for (String ads : new String[]{"none", "admob"}) {
            FirstEver a = open("inter_ads", ads);
            for (int i = 0; i < TILES.length; i++) {
                a.findViewById(TILES[i]).performClick();
                Intent tile = next(a);
                assertEquals(ads, SCREENS[i].getName(), tile.getComponent().getClassName());
                a.onNavigationItemSelected(menu(a).findItem(ITEMS[i]));
                opens(a, SCREENS[i]);
                // Only the special event entry, index 1, is checked for the series_id extra
                // "1234".
                if (i == 1) assertEquals("1234", tile.getStringExtra("series_id"));
            }
        }
    }

    @Test
    public void watchLiveFollowsTheNoticeTypeAndTheUserKey() throws Exception {
        key = null;
        FirstEver noKey = open("live_visibility", "localon");
        // Half a second of wall time passes so work started during setup can settle before the
        // tap.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        noKey.findViewById(R.id.txtwatchlive).performClick();
        opens(noKey, VideoActList.class);
        // A plain notice shows an alert dialog with the notice text instead of starting a screen.
        open("live_visibility", "notice").findViewById(R.id.txtwatchlive).performClick();
        assertEquals("Notice text", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        for (String type : new String[]{"noticedetails", "localon K2", "localon K9"}) {
            // replaceAll keeps what follows the last space: "localon K2" gives K2, while
            // "noticedetails" has no space and is served as the key unchanged.
            key = type.replaceAll(".* ", "");
            FirstEver a = open("live_visibility", type.split(" ")[0]);
            // The tap waits until the screen has read its user key.
            waitFor(() -> a.userKey != null);
            a.findViewById(R.id.txtwatchlive).performClick();
            Intent intent = next(a);
            // Only localon with key K9 opens the video list; noticedetails and localon with K2
            // open MessageDetails carrying id 1234, the title Important Notice and the notice
            // text.
            if (type.endsWith("K9")) {
                assertEquals(VideoActList.class.getName(), intent.getComponent().getClassName());
            } else {
                assertEquals(MessageDetails.class.getName(), intent.getComponent().getClassName());
                assertEquals("1234 Important Notice Notice text", intent.getStringExtra("id") + " "
                        + intent.getStringExtra("title") + " " + intent.getStringExtra("message"));
            }
        }
    }

    @Test
    public void drawerAboutFeedbackShareAndRate() throws Exception {
        FirstEver a = open();
        a.onNavigationItemSelected(menu(a).findItem(R.id.nav_about_us));
        opens(a, ActivityInstruction.class);
        String[] mails = {"contact.one@mail.example  Cricket feedback", "contact.two@mail.example Bangla Cricket feedback"};
        int[] items = {R.id.nav_feedback, R.id.nav_send};
        for (int i = 0; i < 2; i++) {
            a.onNavigationItemSelected(menu(a).findItem(items[i]));
            // The started intent is a chooser, so the mail intent is read from inside it through
            // EXTRA_INTENT.
            Intent mail = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("message/rfc822", mail.getType());
            // The expected string is the first address, a space, then the subject, so the doubled
            // space in the first entry is part of the expected text.
            assertEquals(mails[i], mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        a.onNavigationItemSelected(menu(a).findItem(R.id.nav_share));
        Intent share = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        // Share also goes through a chooser, with the store link as its text, while rate starts
        // the store link itself as data.
        assertEquals("market://details?id=com.elberio.appeight", share.getStringExtra(Intent.EXTRA_TEXT));
        a.onNavigationItemSelected(menu(a).findItem(R.id.nav_rate_us));
        assertEquals("market://details?id=com.elberio.appeight", next(a).getDataString());
    }

    @Test
    public void backClosesTheDrawerElseAsksRateCancelOrExit() throws Exception {
        FirstEver a = open();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        Object params = a.findViewById(R.id.nav_view).getLayoutParams();
        // A back press with the drawer open only sets the closing flag and shows no dialog.
        assertEquals(4, (int) ReflectionHelpers.getField(params, "openState") & 4); // closing
        assertNull(ShadowDialog.getLatestDialog());
        // The drawer is shut so the back presses below reach the dialog.
        drawer.closeDrawer(GravityCompat.START, false);

        // Each back press shows a new dialog; positive opens the store link, neutral only
        // dismisses, and only negative finishes the screen.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        for (int button : buttons) {
            a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            ((AlertDialog) d).getButton(button).performClick();
            if (button == DialogInterface.BUTTON_POSITIVE) {
                assertEquals("market://details?id=com.elberio.appeight", next(a).getDataString());
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(d.isShowing());
            assertEquals(button == DialogInterface.BUTTON_NEGATIVE, a.isFinishing());
        }
    }
}
