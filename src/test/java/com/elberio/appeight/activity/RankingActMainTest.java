/*
 * Drives the rankings activity under Robolectric against a rankings JSON built here and put in the
 * test feed, then reads its lists back as pipe-joined row texts. Each test saves the feed config
 * and the JSON before building the activity. Team tests click format buttons and call the refresh
 * handler. Player tests move to the second page, pick roles from the spinner and pick formats from
 * buttons. Loads run on AsyncTask's serial executor, so the tests queue their own tasks there to
 * wait for the loads or to hold them back.
 */
package com.elberio.appeight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RankingActMainTest {

    @Rule
    public TestFeed feed = new TestFeed();

    static final String[] FORMATS = {"TEST", "ODI", "T20"};
    static final String[] ROLES = {"batting", "bowling", "allrounder"};

    /**
     * Builds one player's JSON from a name prefix (%1$s) and an index (%2$d). For example,
     * player("TEST batting", 1) gives name "TEST batting 1", country "Land 1", rank "1" and rating
     * "801", the texts the row assertions expect.
     */
    static String player(String name, int i) {
        return String.format("{\"id\":%2$d,\"name\":\"%1$s %2$d\",\"country\":\"Land %2$d\",\"currentRank\":\"%2$d\","
                + "\"currentRating\":\"80%2$d\",\"avg\":\"1\",\"shortName\":\"s\",\"countryId\":\"%2$d\",\"currentRankOn\":\"d\","
                + "\"highestRank\":\"1\",\"highestRating\":\"1\",\"highestRatingAgainst\":\"x\",\"highestRatingOn\":\"d\","
                + "\"matchTypeId\":\"%2$d\",\"difference\":\"0\",\"trend\":\"Up\"}", name, i);
    }

    /**
     * Builds one team's JSON from the format and index. For example, team("ODI", 2) gives name
     * "ODI team 2", rank "2", points "312", rating "122" and matches "22".
     */
    static String team(String format, int i) {
        return String.format("{\"currentRank\":\"%2$d\",\"name\":\"%1$s team %2$d\",\"id\":\"%2$d\",\"currentPoints\":\"31%2$d\","
                + "\"currentRating\":\"12%2$d\",\"matches\":\"2%2$d\"}", format, i);
    }

    /** The rankings document: two players per format and role (three in ODI), two teams per format. */
    static String rankings() {
        List<String> players = new ArrayList<>(), teams = new ArrayList<>();
        for (String f : FORMATS) {
            List<String> roles = new ArrayList<>();
            for (String r : ROLES) {
                // ODI gets a third player in each role, so a list of three rows can only be an ODI
                // list.
                roles.add("\"" + r + "\":{\"playerCurrentRanks\":[" + player(f + " " + r, 1) + "," + player(f + " " + r, 2)
                        + (f.equals("ODI") ? "," + player(f + " " + r, 3) : "") + "]}");
            }
            players.add("\"" + f + "\":{" + String.join(",", roles) + "}");
            teams.add("\"" + f + "\":{\"teamCurrentRanks\":[" + team(f, 1) + "," + team(f, 2) + "]}");
        }
        return "{\"Player\":{" + String.join(",", players) + "},\"Team\":{" + String.join(",", teams) + "}}";
    }

    RankingActMain start() throws Exception {
        // The config and the rankings must both be in place before setup() brings the activity up,
        // or its first load would miss them.
        feed.saveConfig(RuntimeEnvironment.getApplication());
        feed.put("statistics/android/rankings/json", rankings());
        return Robolectric.buildActivity(RankingActMain.class).setup().get();
    }

    /** The row the list's adapter shows at a position, as texts of the given views. */
    static String row(RecyclerView list, int position, int... ids) {
        // Binds a fresh view holder from the adapter instead of reading laid-out children, so any
        // position can be read even if the list was never measured. Each text is followed by '|',
        // so the result always ends with one.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        StringBuilder text = new StringBuilder();
        for (int id : ids) text.append(((TextView) holder.itemView.findViewById(id)).getText()).append('|');
        return text.toString();
    }

    static String team(RecyclerView list, int position) {
        // Field order is rank, name, matches, points, rating, so team("TEST", 1) reads "1|TEST
        // team 1|Matchs: 21|311|121|".
        return row(list, position, R.id.rank, R.id.country_rank, R.id.matches, R.id.rank_points, R.id.rank_ratings);
    }

    static String player(RecyclerView list, int position) {
        // Field order is rank, name, country, rating, so player("ODI batting", 3) reads "3|ODI
        // batting 3|Land 3|803|".
        return row(list, position, R.id.player_rank, R.id.rank_playerName, R.id.player_country, R.id.player_points);
    }

    @Test
    public void teamRankingsListEachFormatAndPullStopsSpinner() throws Exception {
        RankingActMain activity = start();
        RecyclerView list = activity.findViewById(R.id.countrylistrecylerview);
        TestFeed.waitFor(() -> list.getAdapter() != null);
        assertEquals("1|TEST team 1|Matchs: 21|311|121|", team(list, 0));

        // Each click is followed by an assertion with no wait, so a format switch must update the
        // list at once from the rankings already loaded.
        activity.findViewById(R.id.rank_btn_odi).performClick();
        assertEquals("2|ODI team 2|Matchs: 22|312|122|", team(list, 1));
        activity.findViewById(R.id.rank_btn_t20).performClick();
        assertEquals("1|T20 team 1|Matchs: 21|311|121|", team(list, 0));
        activity.findViewById(R.id.rank_btn_test).performClick();
        assertEquals("2|TEST team 2|Matchs: 22|312|122|", team(list, 1));

        FireworkyPullToRefreshLayout pull = (FireworkyPullToRefreshLayout) list.getParent();
        // The spinner is turned on by hand and the fragment's refresh handler is called directly,
        // so the wait below passes only if that handler turns the spinner off again.
        pull.setRefreshing(true);
        activity.firstFragment.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestFeed.waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void teamRankingsErrorStatusShowsTheError() {
        // No rankings JSON is put in the feed, so the load gets an error and the activity must
        // show this exact toast text.
        feed.saveConfig(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(RankingActMain.class).setup();
        TestFeed.waitFor(() -> ShadowToast.showedToast("Some error occured"));
    }

    @Test
    public void playerRankingsPageShowsEachPlayerOnce() throws Exception {
        RankingActMain activity = start();
        activity.findViewById(R.id.navigation_dashboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.navigation_dashboard).isChecked());

        RecyclerView list = activity.findViewById(R.id.player_rank_recyler_view);
        TestFeed.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the tasks run one after another: once this one runs, every load started so far has added its rows
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        // AsyncTask results are delivered on the main thread, so the looper is idled to apply them
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly three rows, the ODI batting list, show that no load added its rows twice.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1|ODI batting 1|Land 1|801|", player(list, 0));
        assertEquals("2|ODI batting 2|Land 2|802|", player(list, 1));
        assertEquals("3|ODI batting 3|Land 3|803|", player(list, 2));
    }

    @Test
    public void playerPickersPickTheArrayOfRoleAndFormat() throws Exception {
        RankingActMain activity = start();
        activity.viewPager.setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.player_rank_recyler_view);
        Spinner spinner = activity.findViewById(R.id.spinner);
        int[] buttons = {R.id.rank_btn_test_player, R.id.rank_btn_odi_player, R.id.rank_btn_t20_player};
        for (int role = 0; role < ROLES.length; role++) {
            // The spinner position is the index into ROLES, and button index is the index into
            // FORMATS.
            spinner.setSelection(role);
            String odi = "1|ODI " + ROLES[role] + " 1|Land 1|801|";
            // After each role pick the list must show that role's ODI players, even when the
            // previous round ended on T20.
            TestFeed.waitFor(() -> list.getAdapter().getItemCount() > 0 && player(list, 0).equals(odi));
            for (int format = 0; format < FORMATS.length; format++) {
                View button = activity.findViewById(buttons[format]);
                button.performClick();
                String expected = "2|" + FORMATS[format] + " " + ROLES[role] + " 2|Land 2|802|";
                // The count check comes first so player() never binds position 1 of a shorter
                // list. The expected text names both format and role, so only the new list matches
                // it.
                TestFeed.waitFor(() -> list.getAdapter().getItemCount() > 1 && player(list, 1).equals(expected));
                assertTrue(button.isSelected());
            }
        }
    }

    @Test
    public void picksDuringASlowFetchShowOnlyTheLastPick() throws Exception {
        RankingActMain activity = start();
        activity.viewPager.setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.player_rank_recyler_view);
        TestFeed.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the fetches wait, as on a slow network, while the user picks a role and then a format
        CountDownLatch network = new CountDownLatch(1);
        // The serial executor runs one task at a time, so every fetch the picks below start queues
        // behind this blocked task until the latch opens.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                network.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // Gives the spinner's selection a second of main-looper time to reach the activity before
        // the format is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rank_btn_test_player).performClick();
        network.countDown();
        CountDownLatch loaded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // Two rows with TEST bowling text show that only the last pick, bowling with TEST, reached
        // the list. The role pick alone would show ODI's three rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2|TEST bowling 2|Land 2|802|", player(list, 1));
    }
}
