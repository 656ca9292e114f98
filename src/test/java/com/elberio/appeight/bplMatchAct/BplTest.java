/*
 * Tests the BPL screens under Robolectric with team, match and squad JSON for series 10 and team
 * t2, put in the test feed before each test. Screens are built with explicit intent extras. Their
 * lists are awaited until every row is laid out, and taps go in as real touch events so the next
 * started activity and its extras can be checked. The tests walk team list to team hub to matches
 * or squad to scorecard, then cover pull-to-refresh, up navigation and a missing feed.
 */
package com.elberio.appeight.bplMatchAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.elberio.appeight.activity.DetailsSecore;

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
public class BplTest {

    @Rule
    public TestFeed feed = new TestFeed();

    /**
     * Feed paths the screens load for series 10; the match and squad paths belong to team t2.
     */
    static final String TEAMS = "cricbuzz-android/series/10/teams/_index";
    static final String MATCHES = "cbzios/series/10/teams/t2/matches";
    static final String SQUAD = "cbzios/series/10/teams/t2/squads";

    @Before
    public void setUp() throws Exception {
        feed.saveConfig(RuntimeEnvironment.getApplication());
        // Team t2 sits at row 1, which the tap test relies on.
        feed.put(TEAMS, "{\"teams\":[{\"id\":\"t1\",\"name\":\"Dhaka\"},{\"id\":\"t2\",\"name\":\"Sylhet\"}]}");
        feed.put(MATCHES, "{\"matches\":[" + match("m1", "Sylhet") + "," + match("m2", "Khulna") + "]}");
        feed.put(SQUAD, "[" + player("Tamim", "Batsman", "31") + "," + player("Mashrafe", "Bowler", "37") + ","
                + player("Nasir", "Allrounder", "28") + "]");
    }

    static String match(String id, String team1) {
        return "{\"match_id\":\"" + id + "\",\"data_path\":\"/live/" + id + "/\",\"team1\":{\"name\":\"" + team1 + "\"}}";
    }

    static String player(String name, String role, String age) {
        return "{\"name\":\"" + name + "\",\"role\":\"" + role + "\",\"age\":\"" + age + "\",\"image\":\"" + name + ".png\"}";
    }

    /**
     * Extras come as key, value pairs; an odd count makes extras[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // Waits for both the adapter count and the laid-out child count, so getChildAt(row) in
        // text() and tap() finds a view for every row.
        TestFeed.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() == rows);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static Intent tap(Activity activity, RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Touches the centre of the row in the list's own coordinates, so the list's item handling
        // sees a hit on that row.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down, then an up 10 ms later at the same point, reads as a tap; the returned intent is
        // null if the tap started nothing.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void teamListShowsTeamsAndTapOpensHub() {
        BplTeamListAct activity = Robolectric.buildActivity(BplTeamListAct.class,
                intent(BplTeamListAct.class, "series_id", "10")).setup().get();
        RecyclerView list = list(activity, R.id.bplteamlistrecylerview, 2);
        assertEquals("Dhaka", text(list, 0, R.id.title));
        assertEquals("Sylhet", text(list, 1, R.id.title));

        // Row 1 is Sylhet, so the hub must receive team id t2 along with the series id.
        Intent hub = tap(activity, list, 1);
        assertEquals(DetailsOfTeamMatchBpl.class.getName(), hub.getComponent().getClassName());
        assertEquals("10", hub.getStringExtra("series_id"));
        assertEquals("t2", hub.getStringExtra("team_id"));
    }

    @Test
    public void hubButtonsOpenMatchesAndSquad() {
        for (String network : new String[] {"none", "admob"}) {
            // Each hub button must open its screen with the same extras whether interstitials are
            // set to none or to admob.
            feed.saveConfig(RuntimeEnvironment.getApplication(), "inter_ads", network);
            DetailsOfTeamMatchBpl hub = Robolectric.buildActivity(DetailsOfTeamMatchBpl.class,
                    intent(DetailsOfTeamMatchBpl.class, "series_id", "10", "team_id", "t2")).setup().get();
            Class<?>[] screens = {BplTeamMatchDetailsAct.class, BplTeamSquadListDetailsAct.class};
            int[] buttons = {R.id.mathc_bpl_list_button, R.id.player_bpl_list_button};
            for (int i = 0; i < 2; i++) {
                hub.findViewById(buttons[i]).performClick();
                // under "admob" the screen opens when the interstitial's load is answered
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(hub).getNextStartedActivity();
                assertEquals(network, screens[i].getName(), next.getComponent().getClassName());
                assertEquals("10", next.getStringExtra("series_id"));
                assertEquals("t2", next.getStringExtra("team_id"));
            }
        }
    }

    @Test
    public void teamMatchesListAndTapOpensScorecard() {
        BplTeamMatchDetailsAct activity = Robolectric.buildActivity(BplTeamMatchDetailsAct.class,
                intent(BplTeamMatchDetailsAct.class, "series_id", "10", "team_id", "t2")).setup().get();
        RecyclerView list = list(activity, R.id.bplmatchlistrecylerview, 2);
        assertEquals("Sylhet", text(list, 0, R.id.teamoneNamebplteamlist));
        assertEquals("Khulna", text(list, 1, R.id.teamoneNamebplteamlist));

        // Row 1 is match m2, so the scorecard receives its id and its data path.
        Intent scorecard = tap(activity, list, 1);
        assertEquals(DetailsSecore.class.getName(), scorecard.getComponent().getClassName());
        assertEquals("m2", scorecard.getStringExtra("id"));
        assertEquals("/live/m2/", scorecard.getStringExtra("datapath"));
    }

    @Test
    public void teamSquadListsPlayers() {
        BplTeamSquadListDetailsAct activity = Robolectric.buildActivity(BplTeamSquadListDetailsAct.class,
                intent(BplTeamSquadListDetailsAct.class, "series_id", "10", "team_id", "t2")).setup().get();
        RecyclerView list = list(activity, R.id.bplplayerlistrecylerview, 3);
        // Row 1 is Mashrafe; the age is shown with an "Age: " prefix.
        assertEquals("Mashrafe", text(list, 1, R.id.title));
        assertEquals("Bowler", text(list, 1, R.id.short_content));
        assertEquals("Age: 37", text(list, 1, R.id.date));
    }

    @Test
    public void pullReloadsAndUpLeavesEachList() throws Exception {
        // Each entry holds screen, list id, initial row count, feed path, and a replacement JSON
        // with a single entry.
        Object[][] screens = {
                {BplTeamListAct.class, R.id.bplteamlistrecylerview, 2, TEAMS, "{\"teams\":[{\"id\":\"t3\",\"name\":\"Rangpur\"}]}"},
                {BplTeamMatchDetailsAct.class, R.id.bplmatchlistrecylerview, 2, MATCHES, "{\"matches\":[" + match("m3", "Rangpur") + "]}"},
                {BplTeamSquadListDetailsAct.class, R.id.bplplayerlistrecylerview, 3, SQUAD, "[" + player("Mushfiq", "Keeper", "33") + "]"}};
        for (Object[] s : screens) {
            Class<? extends Activity> screen = (Class<? extends Activity>) s[0];
            Activity activity = Robolectric.buildActivity(screen, intent(screen, "series_id", "10", "team_id", "t2")).setup().get();
            list(activity, (int) s[1], (int) s[2]);
            Thread.sleep(500); // lets the second load from onCreate land before the data changes
            shadowOf(Looper.getMainLooper()).idle();
            // The feed changes only after the first loads have landed, so one row afterwards can
            // only come from the refresh.
            feed.put((String) s[3], (String) s[4]);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) activity).onRefresh();
            // A simulated second of main-looper time lets delayed refresh work run before the list
            // is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            list(activity, (int) s[1], 1);

            // Up must finish each list screen, and the hub below as well.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
        Activity hub = Robolectric.buildActivity(DetailsOfTeamMatchBpl.class,
                intent(DetailsOfTeamMatchBpl.class, "series_id", "10", "team_id", "t2")).setup().get();
        shadowOf(hub).clickMenuItem(android.R.id.home);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void teamListWithoutFeedFileSaysNoResponse() throws Exception {
        // Series 99 has no teams file in the feed, so the load fails and the list screen shows
        // this toast.
        Robolectric.buildActivity(BplTeamListAct.class, intent(BplTeamListAct.class, "series_id", "99")).setup();
        TestFeed.waitFor(() -> "Not getting response".equals(ShadowToast.getTextOfLatestToast()));
    }
}
