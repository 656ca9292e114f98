/*
 * Robolectric tests for the scorecard screen, whose data the TestFeed rule serves at a path built
 * from the intent's datapath. scorecard() saves the config, starts the screen with id 5 and
 * datapath 77, and advances the main looper one second; each test then waits on the screen's own
 * state. One test reads the first innings, switches to the second, opens commentary and reloads by
 * pull. The other leaves the path empty to reach the error toast and then leaves by the up button.
 */
package com.elberio.appeight.activity;

import static com.elberio.appeight.TestFeed.waitFor;
import static com.elberio.appeight.activity.LiveScoreTest.pull;
import static com.elberio.appeight.activity.LiveScoreTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class DetailsSecoreTest {

    /**
     * The scorecard is served here because the intent's datapath is 77; the path and that extra
     * must change together.
     */
    static final String PATH = "cbzandroid/3.0/match/77scorecard.json";
    /**
     * Written with single quotes and turned into JSON by replace; each squad lists player ids
     * resolved through players, and the second innings has empty player lists.
     */
    static final String SCORECARD = "{'header':{'status':'India won','start_time':'12 Mar 10:00','venue':'Dhaka'},"
            + "'team1':{'id':'2','name':'India','squad':['1']},'team2':{'id':'6','name':'Pakistan','squad':['2']},"
            + "'players':[{'id':'1','name':'Rohit','role':'Batsman'},{'id':'2','name':'Amir','role':'Bowler'}],'innings':{"
            + "'first_innings':{'bat_team_id':'2','score':'250/8','batsmen':[{'name':'Rohit','runs':'80','balls':'70','fours':'8','sixes':'2',"
            + "'status':'c X b Amir'},{'name':'Kohli','runs':'50','balls':'40','fours':'4','sixes':'1','status':'not out'}],"
            + "'bowlers':[{'name':'Amir','overs':'10','maidens':'1','runs':'40','wickets':'3','wides':'2','no_balls':'0'}],"
            + "'fow':[{'name':'Rohit','wicket':'1-120','over':'20.1'}],'yet_to_bat':'Bumrah','extras':'12','byes':'1','leg_byes':'2',"
            + "'wides':'8','no_balls':'1','penalty':'0'},'second_innings':{'bat_team_id':'6','score':'230/9','batsmen':[],'bowlers':[],'fow':[]}}}";

    @Rule
    public TestFeed feed = new TestFeed();

    DetailsSecore scorecard() {
        feed.saveConfig(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("id", "5").putExtra("datapath", "77");
        DetailsSecore activity = Robolectric.buildActivity(DetailsSecore.class, intent).setup().get();
        // Advancing the clock one second lets work posted with a delay during setup run before the
        // test starts waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void scorecardShowsFirstInningsAndEachInningsButton() throws Exception {
        feed.put(PATH, SCORECARD.replace('\'', '"'));
        DetailsSecore activity = scorecard();
        // Polls until the match layout turns visible, which marks the scorecard as shown.
        waitFor(() -> activity.matchLayout.getVisibility() == View.VISIBLE);
        // texts adds a '|' after each view's text; the title joins the two team names with " vs ".
        assertEquals("India vs Pakistan|12 Mar 10:00|Dhaka|India won|250/8|", texts(activity, R.id.title, R.id.startdatetime,
                R.id.matchpositionstadium, R.id.mathcresultd, R.id.scoreofteam));
        // Each batting column holds one value per batsman, in feed order, separated by newlines.
        assertEquals("Rohit\nKohli|80\n50|70\n40|8\n4|2\n1|c X b Amir\nnot out|", texts(activity, R.id.labelPlayerName, R.id.labelRun,
                R.id.labelBall, R.id.label4s, R.id.label6s, R.id.labelPlayerStatus));
        assertEquals("Extras: 12|B:1|L.B:2|WB:8|NB:1|P:0|Batsman Left: Bumrah|", texts(activity, R.id.datatotlalextras, R.id.databyes,
                R.id.datalegbyes, R.id.datawide, R.id.datano, R.id.datapenalty, R.id.batsmanleft));
        // The team block follows bat_team_id: 2 picks India, whose squad id '1' resolves to Rohit,
        // a Batsman.
        assertEquals("Amir|10|1|40|3|2|0|Rohit|1-120|20.1|India|Rohit|Batsman|", texts(activity, R.id.labelBowlingPlayerName,
                R.id.labelBowlingPlayerOver, R.id.labelBowlingPlayerMaiden, R.id.labelBowlingPlayerGivenRunByBowler,
                R.id.labelBowlingPlayerWicket, R.id.levelBowlingPlayerWideball, R.id.levelBowlingPlayerNoball,
                R.id.labelPlayerNameInFallOfWicket, R.id.labelWicketNumber, R.id.labelOverFallOfWicket, R.id.teamNameOfPlayer,
                R.id.labelteamPlayerName, R.id.labelPlayerPosition));
        // Two innings make the second button visible while the third is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, activity.inningsTwoButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.inningsThreeButton.getVisibility());
        activity.inningsTwoButton.performClick();
        // Switching to the innings with bat_team_id 6 shows Pakistan and its squad id '2', Amir.
        assertEquals("230/9|Pakistan|Amir|", texts(activity, R.id.scoreofteam, R.id.teamNameOfPlayer, R.id.labelteamPlayerName));

        activity.commentaryButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Commentary is opened with the datapath 77 as matchid, not with the id extra 5.
        assertEquals(CommentaryAct.class.getName(), started.getComponent().getClassName());
        assertEquals("77", started.getStringExtra("matchid"));

        // Only the status differs in the new feed, so seeing "Match drawn" proves the pull really
        // reloaded.
        feed.put(PATH, SCORECARD.replace("India won", "Match drawn").replace('\'', '"'));
        pull(activity.refreshLayout);
        waitFor(() -> texts(activity, R.id.mathcresultd).equals("Match drawn|"));
        // The refreshing spinner must be cleared once the reloaded data is shown.
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void loadErrorShowsToastAndBackLeaves() {
        // Nothing is put at PATH, so the load fails and the toast appears.
        DetailsSecore activity = scorecard();
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Up finishes the screen with the close_next exit animation.
        assertEquals(R.anim.close_next, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
