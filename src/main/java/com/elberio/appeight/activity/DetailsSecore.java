/*
 * Shows one cricket match's scorecard, one innings at a time, plus interstitial, banner and native
 * ads picked by stored settings. onCreate reads the "datapath" extra, hides the four innings
 * buttons, binds the views, and calls startRefreshing, which turns on the spinner and posts
 * DetailsReloadTask one second later. fetchData sends the scorecard request asynchronously and
 * hands the reply to DetailsCallback. The package-private innings, team and match fields are state
 * that showInnings copies into one shared set of text views. The listener, callback and task
 * classes each get this activity, so they can reach those fields and call its package-private
 * methods.
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailsSecore extends AppCompatActivity implements View.OnClickListener {
    final String logTag = NativeAdsActivity.class.getSimpleName();
    /**
     * The four innings buttons start INVISIBLE in onCreate. All five buttons send clicks to
     * onClick, which maps the innings buttons to showInnings(1..4).
     */
    Button inningsOneButton, inningsTwoButton, inningsThreeButton, inningsFourButton, commentaryButton;
    /**
     * One set of views serves every innings: showInnings overwrites them all, so only the chosen
     * innings is ever on screen.
     */
    TextView scoreText, matchResultText, playerNameText, runsText, ballsText, sixesText, foursText, playerStatusText,
            playerNameAltText, totalExtrasText, batsmenLeftText, byesText, legByesText, widesText, noBallsText,
            penaltyText, bowlerNameText, bowlerOversText, bowlerMaidensText, bowlerRunsText, bowlerWidesText, bowlerWicketsText,
            bowlerNoBallsText, fowPlayerNameText, fowWicketNumberText, fowOverText, titleText, startDateTimeText,
            stadiumText, previousOverText,teamNameText, teamPlayerNameText, teamPositionText;

    RelativeLayout matchLayout;

    /**
     * The value of the "datapath" intent extra. fetchData passes it to getScorecard, and it is
     * also copied into matchId for the commentary screen.
     */
    String dataPath;
    /**
     * Created first in onCreate, because loadAds, loadNativeAd and fetchData all call loadInfo()
     * on it.
     */
    private InfoStore settingsManager;
    InterstitialAd interstitialAd;

    private AdView bannerAd;
    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    NativeAd nativeAd;


    // innings details
    String inningsOneScore, inningsTwoScore, inningsThreeScore, inningsFourScore;
    String inningsOnePlayerName, inningsTwoPlayerName, inningsThreePlayerName, inningsFourPlayerName;
    String inningsOneRuns, inningsTwoRuns, inningsTwoRunsWicket, inningsThreeRuns, inningsFourRuns;

    String inningsOneBalls, inningsTwoBalls, inningsThreeBalls, inningsFourBalls;
    String inningsOneFours, inningsTwoFours, inningsThreeFours, inningsFourFours;
    String inningsOneSixes, inningsTwoSixes, inningsThreeSixes, inningsFourSixes;
    String inningsOnePlayerStatus, inningsTwoPlayerStatus, inningsThreePlayerStatus, inningsFourPlayerStatus;

    // EXTRAS
    String inningsOneTotalExtras, inningsOneByes, inningsOneLegByes, inningsOneWides, inningsOneNoBalls, inningsOnePenalty;
    String inningsTwoTotalExtras, inningsTwoByes, inningsTwoLegByes, inningsTwoWides, inningsTwoNoBalls, inningsTwoPenalty;
    String inningsThreeTotalExtras, inningsThreeByes, inningsThreeLegByes, inningsThreeWides, inningsThreeNoBalls, inningsThreePenalty;
    String inningsFourTotalExtras, inningsFourByes, inningsFourLegByes, inningsFourWides, inningsFourNoBalls, inningsFourPenalty;


    /**
     * Innings one and two hold "batsmen left"; innings three and four hold "yet to bat".
     * showInnings labels them "Batsman Left" or "Yet To Bat" to match.
     */
    String inningsOneBatsmenLeft, inningsTwoBatsmenLeft, inningsThreeYetToBat, inningsFourYetToBat;
    String inningsOneBowlerName, inningsOneBowlerOvers, inningsOneBowlerMaidens, inningsOneBowlerRuns, inningsOneBowlerWickets, inningsOneBowlerWides, inningsOneBowlerNoBalls;
    String inningsTwoBowlerName, inningsTwoBowlerOvers, inningsTwoBowlerMaidens, inningsTwoBowlerRuns, inningsTwoBowlerWickets, inningsTwoBowlerWides, inningsTwoBowlerNoBalls;
    String inningsThreeBowlerName, inningsThreeBowlerOvers, inningsThreeBowlerMaidens, inningsThreeBowlerWickets, inningsThreeBowlerWides, inningsThreeBowlerNoBalls, inningsThreeBowlerRuns;
    String inningsFourBowlerName, inningsFourBowlerOvers, inningsFourBowlerMaidens, inningsFourBowlerWickets, inningsFourBowlerWides, inningsFourBowlerNoBalls, inningsFourBowlerRuns;

    //fall of wickets
    String inningsOneFowPlayerName, inningsTwoFowPlayerName, inningsThreeFowPlayerName, inningsFourFowPlayerName;
    String inningsOneFowWicketNumber, inningsTwoFowWicketNumber, inningsThreeFowWicketNumber, inningsFourFowWicketNumber;
    String inningsOneFowOver, inningsTwoFowOver, inningsThreeFowOver, inningsFourFowOver;


    // team details
    String firstBattingTeamId, currentTeamId;
    /**
     * showInnings picks the home or away set for innings one and two by comparing
     * firstBattingTeamId with currentTeamId. If firstBattingTeamId is still null at that point,
     * equals throws NullPointerException.
     */
    String homeTeamName, homeTeamPlayerName, homeTeamPosition;
    String awayTeamName, awayTeamPlayerName, awayTeamPosition;

    // match details
    String matchId;
    String matchTitle, matchStartTime, matchVenue;

    //swipe to refresh
    SwipeRefreshLayout refreshLayout;

    /**
     * Makes two independent choices from the stored settings. An interstitial is created only when
     * getInterAds() equals "fballtime". The banner is "admob" for a Google smart banner, "fb" for
     * a 50-dp Facebook banner, and any other value leaves the frame untouched. Each check calls
     * equals on the returned string, so a null setting throws NullPointerException.
     */
    private void loadAds()
    {
        if(settingsManager.loadInfo().getInterAds().equals("fballtime")){
            interstitialAd=new InterstitialAd(this, settingsManager.loadInfo().getFbinterId());
            interstitialAd.loadAd();
            // The listener is attached only after loadAd has been called on the interstitial.
            interstitialAd.setAdListener(new DetailsInterstitialListener(this));
        }

        if(settingsManager.loadInfo().getBannerAds().equals("admob")){
            // Clearing the frame first keeps at most one banner in R.id.adView if this runs again.
            FrameLayout adLayout= findViewById(R.id.adView);
            adLayout.removeAllViews();

            // The Google banner gets its size and unit ID before loadAd, then is added to the
            // frame.
            com.google.android.gms.ads.AdView adView=new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(settingsManager.loadInfo().getGbannerId());
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adLayout.addView(adView);
        }else if(settingsManager.loadInfo().getBannerAds().equals("fb")){
           FrameLayout adLayout= findViewById(R.id.adView);
           adLayout.removeAllViews();

           // The Facebook banner is added to the frame first and then loaded.
           bannerAd=new AdView(this, settingsManager.loadInfo().getFbbannerId(), AdSize.BANNER_HEIGHT_50);
           adLayout.addView(bannerAd);
           bannerAd.loadAd();
        }
    }

    /**
     * Must run before startRefreshing, since setRefreshing uses refreshLayout. A pull gesture goes
     * to DetailsRefreshListener, which holds this activity.
     */
    private void setupSwipeRefresh() {
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new DetailsRefreshListener(this));
    }

    /**
     * The title is set to empty. The up arrow it shows arrives in onOptionsItemSelected as
     * android.R.id.home.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");
    }
    /**
     * onCreate calls this only when the banner setting is "fb". The listener is set before loadAd,
     * so it is in place for the load result.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, settingsManager.loadInfo().getGnativeId());
        nativeAd.setAdListener(new DetailsNativeAdListener(this));
        nativeAd.loadAd();
    }

    private Toolbar toolbar;
    private ActionBar actionBar;

    /**
     * super.onBackPressed() calls the AppCompatActivity version, not this class's override. That
     * keeps the back path from recursing into itself.
     */
    private void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }

    /**
     * Stops the spinner, then picks the message: "No internet Access" when NetworkUtil reports no
     * network, otherwise "Something went wrong".
     */
    final void showLoadError() {
        setRefreshing(false);
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(this, "No internet Access", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The no-argument Handler is bound to the calling thread's looper, which is the main thread
     * when called from onCreate. DetailsReloadTask runs 1000 ms after the spinner turns on.
     */
    final void startRefreshing() {
        setRefreshing(true);
        new Handler().postDelayed(new DetailsReloadTask(this), 1000);
    }



    /**
     * With no network this does nothing: no request, no toast, and the spinner is left as it was.
     * Otherwise it builds the API on getRootOne() as its base URL and enqueues
     * getScorecard(dataPath). DetailsCallback(this) gets the reply off the calling path.
     */
    public void fetchData() {
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {

            RetrofitApiFactory.createApiWithUrl(settingsManager.loadInfo().getRootOne())
                    .getScorecard(dataPath).enqueue(new DetailsCallback(this));
        }

    }



    /**
     * Must run after setContentView(R.layout.dtmain) and before showInnings. findViewById returns
     * null for any id not in the inflated layout.
     */
    public void bindViews(){
        matchLayout = findViewById(R.id.layoutvisil);

        matchResultText = findViewById(R.id.mathcresultd);
        scoreText = findViewById(R.id.scoreofteam);
        playerNameText = findViewById(R.id.labelPlayerName);
        runsText = findViewById(R.id.labelRun);
        ballsText = findViewById(R.id.labelBall);
        sixesText = findViewById(R.id.label6s);
        foursText = findViewById(R.id.label4s);
        playerStatusText = findViewById(R.id.labelPlayerStatus);
        playerNameAltText = findViewById(R.id.labelPlayernam);
        totalExtrasText = findViewById(R.id.datatotlalextras);
        byesText = findViewById(R.id.databyes);
        legByesText = findViewById(R.id.datalegbyes);
        widesText = findViewById(R.id.datawide);
        noBallsText = findViewById(R.id.datano);
        penaltyText = findViewById(R.id.datapenalty);
        batsmenLeftText = findViewById(R.id.batsmanleft);
        bowlerNameText = findViewById(R.id.labelBowlingPlayerName);
        bowlerOversText = findViewById(R.id.labelBowlingPlayerOver);
        bowlerMaidensText = findViewById(R.id.labelBowlingPlayerMaiden);
        bowlerRunsText = findViewById(R.id.labelBowlingPlayerGivenRunByBowler);
        bowlerWicketsText = findViewById(R.id.labelBowlingPlayerWicket);
        bowlerWidesText = findViewById(R.id.levelBowlingPlayerWideball);
        bowlerNoBallsText = findViewById(R.id.levelBowlingPlayerNoball);
        fowPlayerNameText = findViewById(R.id.labelPlayerNameInFallOfWicket);
        fowWicketNumberText = findViewById(R.id.labelWicketNumber);
        fowOverText = findViewById(R.id.labelOverFallOfWicket);
        titleText = findViewById(R.id.title);
        startDateTimeText = findViewById(R.id.startdatetime);
        stadiumText = findViewById(R.id.matchpositionstadium);

        previousOverText = findViewById(R.id.previousover);

        teamNameText = findViewById(R.id.teamNameOfPlayer);
        teamPlayerNameText = findViewById(R.id.labelteamPlayerName);
        teamPositionText = findViewById(R.id.labelPlayerPosition);

    }


    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    @Override
    public void onClick(View v) {
        // Each case is matched on the clicked view's id. The commentary case is last, so it needs
        // no break.
        switch (v.getId()) {
            case R.id.innisone:
                showInnings(1);
                break;
            case R.id.innis2:
                showInnings(2);
                break;
            case R.id.innis3:
                showInnings(3);
                break;
            case R.id.innis4:
                showInnings(4);
                break;
            case R.id.commentry_button:
                Intent intent = new Intent(this, CommentaryAct.class);
                // Passes matchId, which onCreate takes from the "datapath" extra.
                intent.putExtra("matchid", matchId);
                startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: settingsManager before anything that reads settings, and
        // setContentView before any findViewById. getExtras() is null when the intent has no
        // extras, so the launching intent must carry "datapath" or this throws.
        super.onCreate(savedInstanceState);
        settingsManager=new InfoStore(this);
        setContentView(R.layout.dtmain);
        dataPath = getIntent().getExtras().getString("datapath");
        // matchId and dataPath hold the same string.
        matchId = dataPath;


        inningsOneButton = (Button) findViewById(R.id.innisone);
        inningsTwoButton = (Button) findViewById(R.id.innis2);
        inningsThreeButton = (Button) findViewById(R.id.innis3);
        inningsFourButton = (Button) findViewById(R.id.innis4);
        commentaryButton = (Button) findViewById(R.id.commentry_button);

        inningsOneButton.setOnClickListener(this);
        inningsTwoButton.setOnClickListener(this);
        inningsThreeButton.setOnClickListener(this);
        inningsFourButton.setOnClickListener(this);
        commentaryButton.setOnClickListener(this);

        // Nothing in this method makes these buttons visible again.
        inningsOneButton.setVisibility(View.INVISIBLE);
        inningsTwoButton.setVisibility(View.INVISIBLE);
        inningsThreeButton.setVisibility(View.INVISIBLE);
        inningsFourButton.setVisibility(View.INVISIBLE);


        // The views, toolbar and swipe layout must exist before startRefreshing, because
        // setRefreshing touches refreshLayout.
        bindViews();
        setupToolbar();
        setupSwipeRefresh();

        startRefreshing();
        loadAds();
        // The native ad loads only with the "fb" banner setting, but its placement ID comes from
        // getGnativeId().
        if(settingsManager.loadInfo().getBannerAds().equals("fb")){
            loadNativeAd();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item finishes the screen. Every item, including home, still goes on to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finishWithTransition();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();

    }




    /**
     * Takes 1 to 4; any other value leaves every view unchanged. Each branch overwrites the same
     * shared views with that innings' fields, and the label formats differ by innings. For
     * example, byes "4" shows "B:4" for innings one, "B: 4" for two, and "Byes: 4" for three and
     * four. A null field is concatenated as the text "null", so "Extras: " + null reads "Extras:
     * null".
     */
    final void showInnings(int innings) {

        if (innings == 1) {
            scoreText.setText(inningsOneScore);
            playerNameText.setText(inningsOnePlayerName);

            runsText.setText(inningsOneRuns);
            ballsText.setText(inningsOneBalls);
            foursText.setText(inningsOneFours);
            sixesText.setText(inningsOneSixes);
            playerStatusText.setText(inningsOnePlayerStatus);

            playerNameAltText.setText(inningsOnePlayerName);

            // extras
            totalExtrasText.setText("Extras: " + inningsOneTotalExtras);
            byesText.setText("B:" + inningsOneByes);
            legByesText.setText("L.B:" + inningsOneLegByes);
            widesText.setText("WB:" + inningsOneWides);
            noBallsText.setText("NB:" + inningsOneNoBalls);
            penaltyText.setText("P:" + inningsOnePenalty);

            // batsmen left and bowlers
            batsmenLeftText.setText("Batsman Left: " + inningsOneBatsmenLeft);
            bowlerNameText.setText(inningsOneBowlerName);
            bowlerOversText.setText(inningsOneBowlerOvers);
            bowlerMaidensText.setText(inningsOneBowlerMaidens);
            bowlerRunsText.setText(inningsOneBowlerRuns);
            bowlerWicketsText.setText(inningsOneBowlerWickets);
            bowlerWidesText.setText(inningsOneBowlerWides);
            bowlerNoBallsText.setText(inningsOneBowlerNoBalls);


            // fall of wickets
            fowPlayerNameText.setText(inningsOneFowPlayerName);
            fowWicketNumberText.setText(inningsOneFowWicketNumber);
            fowOverText.setText(inningsOneFowOver);

            // Example: firstBattingTeamId "12" and currentTeamId "12" give the home set here and
            // the away set for innings two. Different ids swap the two.
            if (firstBattingTeamId.equals(currentTeamId)) {
                //home
                teamNameText.setText(homeTeamName);
                teamPlayerNameText.setText(homeTeamPlayerName);
                teamPositionText.setText(homeTeamPosition);
            } else {
                //away
                teamNameText.setText(awayTeamName);
                teamPlayerNameText.setText(awayTeamPlayerName);
                teamPositionText.setText(awayTeamPosition);
            }




        } else if (innings ==2) {


            scoreText.setText(inningsTwoScore);
            playerNameText.setText(inningsTwoPlayerName);

            runsText.setText(inningsTwoRuns);
            ballsText.setText(inningsTwoBalls);
            foursText.setText(inningsTwoFours);
            sixesText.setText(inningsTwoSixes);
            playerStatusText.setText(inningsTwoPlayerStatus);
            playerNameAltText.setText(inningsTwoPlayerName);
            // extras
            totalExtrasText.setText("Extras: " + inningsTwoTotalExtras);
            byesText.setText("B: " + inningsTwoByes);
            legByesText.setText("L.B: " + inningsTwoLegByes);
            widesText.setText("WB: " + inningsTwoWides);
            noBallsText.setText("NB: " + inningsTwoNoBalls);
            penaltyText.setText("P: " + inningsTwoPenalty);

            batsmenLeftText.setText("Batsmant Left: " + inningsTwoBatsmenLeft);

            bowlerNameText.setText(inningsTwoBowlerName);
            bowlerOversText.setText(inningsTwoBowlerOvers);
            bowlerMaidensText.setText(inningsTwoBowlerMaidens);
            bowlerRunsText.setText(inningsTwoBowlerRuns);
            bowlerWicketsText.setText(inningsTwoBowlerWickets);
            bowlerWidesText.setText(inningsTwoBowlerWides);
            bowlerNoBallsText.setText(inningsTwoBowlerNoBalls);

            fowPlayerNameText.setText(inningsTwoFowPlayerName);
            fowWicketNumberText.setText(inningsTwoFowWicketNumber);
            fowOverText.setText(inningsTwoFowOver);
            // This is the inverse of the innings-one choice, so innings one and two always show
            // opposite teams.
            if (firstBattingTeamId.equals(currentTeamId)) {
                teamNameText.setText(awayTeamName);
                teamPlayerNameText.setText(awayTeamPlayerName);
                teamPositionText.setText(awayTeamPosition);
            } else {
                teamNameText.setText(homeTeamName);
                teamPlayerNameText.setText(homeTeamPlayerName);
                teamPositionText.setText(homeTeamPosition);
            }



        } else if (innings ==3) {


            scoreText.setText(inningsThreeScore);
            playerNameText.setText(inningsThreePlayerName);

            runsText.setText(inningsThreeRuns);
            ballsText.setText(inningsThreeBalls);
            foursText.setText(inningsThreeFours);
            sixesText.setText(inningsThreeSixes);
            playerStatusText.setText(inningsThreePlayerStatus);
            playerNameAltText.setText(inningsThreePlayerName);

            // extras

            totalExtrasText.setText("Total Extras: " + inningsThreeTotalExtras);
            byesText.setText("Byes: " + inningsThreeByes);
            legByesText.setText("L.Byes: " + inningsThreeLegByes);
            widesText.setText("Wide B: " + inningsThreeWides);
            noBallsText.setText("No Balls: " + inningsThreeNoBalls);
            penaltyText.setText("Penalty: " + inningsThreePenalty);


            batsmenLeftText.setText("Yet To Bat: " + inningsThreeYetToBat);

            bowlerNameText.setText(inningsThreeBowlerName);
            bowlerOversText.setText(inningsThreeBowlerOvers);
            bowlerMaidensText.setText(inningsThreeBowlerMaidens);
            bowlerRunsText.setText(inningsThreeBowlerRuns);
            bowlerWicketsText.setText(inningsThreeBowlerWickets);
            bowlerWidesText.setText(inningsThreeBowlerWides);
            bowlerNoBallsText.setText(inningsThreeBowlerNoBalls);

            fowPlayerNameText.setText(inningsThreeFowPlayerName);
            fowWicketNumberText.setText(inningsThreeFowWicketNumber);
            fowOverText.setText(inningsThreeFowOver);
            // Innings three shows the away set whatever the team ids are.
            teamNameText.setText(awayTeamName);
            teamPlayerNameText.setText(awayTeamPlayerName);
            teamPositionText.setText(awayTeamPosition);

        }
        else if (innings ==4)
        {

            scoreText.setText(inningsFourScore);
            playerNameText.setText(inningsFourPlayerName);
            runsText.setText(inningsFourRuns);
            ballsText.setText(inningsFourBalls);
            foursText.setText(inningsFourFours);
            sixesText.setText(inningsFourSixes);
            playerStatusText.setText(inningsFourPlayerStatus) ;

            playerNameAltText.setText(inningsFourPlayerName);

            // extras
            totalExtrasText.setText("Total Extras: " + inningsFourTotalExtras);
            byesText.setText("Byes: " + inningsFourByes);
            legByesText.setText("L.Byes: " + inningsFourLegByes);
            widesText.setText("Wide B: " + inningsFourWides);
            noBallsText.setText("No Balls: " + inningsFourNoBalls);
            penaltyText.setText("Penalty: " + inningsFourPenalty);

            batsmenLeftText.setText("Yet To Bat: " + inningsFourYetToBat);

            bowlerNameText.setText(inningsFourBowlerName);
            bowlerOversText.setText(inningsFourBowlerOvers);
            bowlerMaidensText.setText(inningsFourBowlerMaidens);
            bowlerRunsText.setText(inningsFourBowlerRuns);
            bowlerWicketsText.setText(inningsFourBowlerWickets);
            bowlerWidesText.setText(inningsFourBowlerWides);
            bowlerNoBallsText.setText(inningsFourBowlerNoBalls);

            fowPlayerNameText.setText(inningsFourFowPlayerName);
            fowWicketNumberText.setText(inningsFourFowWicketNumber);
            fowOverText.setText(inningsFourFowOver);

            // Innings four, like three, always shows the away set.
            teamNameText.setText(awayTeamName);
            teamPlayerNameText.setText(awayTeamPlayerName);
            teamPositionText.setText(awayTeamPosition);
        }

    }



    /**
     * Turning the spinner off is applied at once. Turning it on is posted to refreshLayout's
     * message queue through DetailsRefreshTask, so it runs on the UI thread after work already
     * queued, such as the first layout pass.
     */
    void setRefreshing(boolean visible) {
        if (!visible) {
            refreshLayout.setRefreshing(visible);
        } else {
            refreshLayout.post(new DetailsRefreshTask(this, visible));
        }
    }

    /**
     * The nativeAd parameter hides the field of the same name, so every call here acts on the ad
     * passed in. The passed ad's earlier view registration is dropped before new views are built
     * for it.
     */
    void populateNativeAd(NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(DetailsSecore.this);
        // Add the Ad view into the ad container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ads, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptions view
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(DetailsSecore.this, nativeAd, nativeAdContainer);
        // Clearing first leaves exactly one AdOptionsView, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are passed as clickable. The media and icon
        // views are given separately as the ad's media and icon.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }



}
