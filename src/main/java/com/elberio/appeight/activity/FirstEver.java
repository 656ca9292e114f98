/*
 * Runs the app's home screen: a dashboard of text entries and a navigation drawer that lead to the
 * same screens, both shaped by remote settings read through appConfig.loadInfo(). onCreate builds
 * the ad objects, hides, shows or renames entries from those settings, then starts a background
 * request. Taps arrive in onClick or onNavigationItemSelected, which hand off to the open*
 * helpers. When the interstitial setting is "admob", a helper only attaches a listener object to
 * the AdMob interstitial and leaves the next screen to it; otherwise it starts the screen at once
 * with the open_next/close_main animation.
 */
package com.elberio.appeight.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.material.navigation.NavigationView;
import com.elberio.appeight.PlayerModel.MessageDetails;
import com.elberio.appeight.PlayerModel.VideoActList;
import com.elberio.appeight.PointTable.PointTableAct;
import com.elberio.appeight.R;
import com.elberio.appeight.bplMatchAct.BplTeamListAct;
import com.elberio.appeight.fixturesActivity.FixturesActivityFirst;
import com.elberio.appeight.gallaryAct.GallaryListAct;
import com.elberio.appeight.seriesStateAdapter.SeriesListActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirstEver extends AppCompatActivity
implements NavigationView.OnNavigationItemSelectedListener,
View.OnClickListener {
    /**
     * Created only in onCreate, when the interstitial setting is "admob" or "wrong". Every use
     * outside onCreate sits behind an "admob" check, so under other settings it stays null and is
     * never touched.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Settings store built at the start of onCreate, before anything reads it. The code calls
     * loadInfo() again for each setting it reads rather than keeping one result.
     */
    com.elberio.appeight.prefs.InfoStore appConfig;

    /**
     * Facebook interstitial, created and loaded only by loadFacebookInterstitial when the setting
     * is "fb".
     */
    InterstitialAd facebookInterstitial;
    /**
     * Compared in openWatchLive's "localon" branch against each entry of a comma-separated list; a
     * match opens the notice details instead of the video list.
     */
    String userKey;

    private NativeAdLayout nativeAdContainer;
    /**
     * Native ad made by loadNativeAd; populateNativeAd works on the ad passed to it, and that
     * parameter shadows this field.
     */
    NativeAd nativeAd;

    private LinearLayout nativeAdView;
    private TextView watchLiveText;
    private TextView specialEventText;
    private TextView liveScoreText;
    private TextView galleryText;
    private TextView schedulesButton;
    private TextView pointTableButton;
    private TextView rankingsText;
    private TextView seriesText;
    private TextView newsText;



    /**
     * Created while the activity instance is constructed, so its context is this activity.
     * initStartApp loads it, and onPause and onResume forward the lifecycle to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Holds the simple name of NativeAdsActivity, not of this class.
     */
    final String  tag =   NativeAdsActivity.class.getSimpleName();

    /**
     * Opens the series list. Like the other open* helpers, under "admob" it only swaps the
     * interstitial's listener for one that receives this activity. The ad load was requested just
     * before by onClick or onNavigationItemSelected, and starting SeriesListActivity is left to
     * that listener.
     */
    private void openSeriesList() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener(new SeriesAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, SeriesListActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }
    /**
     * Offers the app's store link as plain text through the system share chooser, with a fixed
     * subject line.
     */
    private void shareApp() {
        // Create the text message with a string
        Intent sendIntent = new Intent();

        String shareBody = "market://details?id=" + getApplicationContext().getPackageName();
        String shareSub = "Check out this Application !";

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    /**
     * Asks before leaving. setCancelable(false) means a back press or an outside tap cannot
     * dismiss the dialog, so the user must pick rate, cancel or exit, each handled by a listener
     * that holds this activity.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // set title
        builder.setTitle(R.string.app_name);

        // set dialog message
        builder
                .setMessage(R.string.exit_dialouge_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ratig,
                        new RatingClickListener(FirstEver.this))
                .setNeutralButton(R.string.cancel_rate,
                        new CancelOnClickListener(FirstEver.this))
                .setNegativeButton(R.string.exit_rate,
                        new FinishOnClickListener(FirstEver.this));

        // create alert dialog
        builder.show();
    }

    /**
     * Opens the team list for the configured series. The direct path passes getSeriesId() as the
     * "series_id" extra; under "admob" the listener takes over as in openSeriesList.
     */
    private void openSpecialEvent() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new FirstEverBplAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, BplTeamListAct.class);
            intent.putExtra("series_id", appConfig.loadInfo().getSeriesId());

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Initialises the StartApp SDK with the id from resources and turns off its splash, then loads
     * an ad on every call. The ad is shown only when the interstitial setting is "startapp".
     */
    private void initStartApp() {
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();

        // Load the ad
        startAppAd.loadAd();

        if(appConfig.loadInfo().getInterAds().equals("startapp")) {
            // Show the ad
            startAppAd.showAd();
        }

    }
    /**
     * Acts on the live-visibility setting. "notice" shows the details text in a bottom sheet,
     * "noticedetails" opens it as a full screen, "localon" chooses between that screen and the
     * video list by userKey, and "ok" goes to the video list. Any other value, such as "no" or
     * "dashno", makes a tap do nothing.
     */
    private void openWatchLive() {
        if (appConfig.loadInfo().getLiveVisibility().equals("notice")) {

            new BottomDialog.Builder(this)
                    .setTitle("Important Notice")
                    .setContent(appConfig.loadInfo().getDetailsContent())
                    .setPositiveText("OK")
                    .setPositiveBackgroundColorResource(R.color.colorPrimary)
                    .setPositiveTextColorResource(android.R.color.white)
                    .show();


        }  else if (appConfig.loadInfo().getLiveVisibility().equals("noticedetails")) {
            // Same extras as the "localon" match below: the series id, the localized notice title
            // and the details text.
            Intent intent = new Intent(FirstEver.this, MessageDetails.class);
            intent.putExtra("id", appConfig.loadInfo().getSeriesId());
            intent.putExtra("title", getResources().getString(R.string.importantnotice));
            intent.putExtra("message", appConfig.loadInfo().getDetailsContent());
            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        } else if (appConfig.loadInfo().getLiveVisibility().equals("localon")) {
            // Splits the remote value on commas without trimming. "a,b,c" gives ["a","b","c"], but
            // "a, b" gives ["a"," b"], which does not match a userKey of "b".
            List<String> items = Arrays.asList(appConfig.loadInfo().getRroFive().toString().split(","));
            if (items.contains(userKey)) {


                Intent intent = new Intent(FirstEver.this, MessageDetails.class);
                intent.putExtra("id", appConfig.loadInfo().getSeriesId());
                intent.putExtra("title", getResources().getString(R.string.importantnotice));
                intent.putExtra("message", appConfig.loadInfo().getDetailsContent());
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            } else {
                // Users not in the list take the same path as the "ok" setting, only through a
                // different listener under "admob".
                if (appConfig.loadInfo().getInterAds().equals("admob")) {
                    admobInterstitial.setAdListener(new FirstEverVideoAdListener(FirstEver.this));
                } else {

                    Intent intent = new Intent(FirstEver.this, VideoActList.class);

                    startActivity(intent);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
            }
        } else if (appConfig.loadInfo().getLiveVisibility().equals("ok")) {
            if (appConfig.loadInfo().getInterAds().equals("admob")) {
                admobInterstitial.setAdListener(new FirstEverAdListener(FirstEver.this));
            } else {
                Intent intent = new Intent(FirstEver.this, VideoActList.class);

                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        }}

    /**
     * Opens the instructions screen directly, with no ad branch and no custom transition.
     */
    private void openAbout() {
        Intent intent = new Intent(FirstEver.this, ActivityInstruction.class);

        startActivity(intent);
    }

    /**
     * Builds and loads the Facebook interstitial only under the "fb" setting, using the id from
     * the remote settings; otherwise facebookInterstitial is left unset.
     */
    private void loadFacebookInterstitial() {
        if (appConfig.loadInfo().getInterAds().equals("fb")) {
            facebookInterstitial = new InterstitialAd(FirstEver.this,
                    appConfig.loadInfo().getFbinterId());

            facebookInterstitial.loadAd();
            // The listener is attached after loadAd() has been called, and it receives this
            // activity.
            facebookInterstitial.setAdListener(new InterstitialLoadListener(FirstEver.this));


        }
    }

    /**
     * Opens a mail chooser pre-filled with a recipient, a subject and a placeholder body; the
     * "message/rfc822" type asks for apps that handle email.
     */
    private void sendFeedback() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL,
                new String[] {
                        "contact.one@mail.example"
                });
        email.putExtra(Intent.EXTRA_SUBJECT,
                " Cricket feedback");
        email.putExtra(Intent.EXTRA_TEXT,
                "body of email");
        // createChooser starts the picker. If no activity can take it, the
        // ActivityNotFoundException is caught and a short toast is shown instead of crashing.
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(email, "Send mail..."));

            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FirstEver.this,
                    "There are no email clients installed.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Opens the fixtures screen, with the same "admob" hand-off as openSeriesList.
     */
    private void openFixtures() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new FixturesAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, FixturesActivityFirst.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Opens the gallery list, with the same "admob" hand-off as openSeriesList.
     */
    private void openGallery() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new GallaryAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, GallaryListAct.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Opens MainActivity for live scores. The drawer's live-score item repeats this logic inline
     * rather than calling here.
     */
    private void openLiveScore() {
        if(appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new FirstEverMainAdListener(FirstEver.this));
        } else{
            Intent intent = new Intent(FirstEver.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }


    }




        /**
         * Creates the Facebook native ad from the remote id and starts its load, with a listener
         * that receives this activity. onCreate calls this only under the "fb" banner setting.
         */
        private void loadNativeAd() {
            nativeAd = new NativeAd(this,
                    appConfig.loadInfo().getGnativeId());

            nativeAd.setAdListener(new FirstEverNativeAdListener(FirstEver.this));

            nativeAd.loadAd();
        }
    /**
     * Opens the news screen, with the same "admob" hand-off as openSeriesList.
     */
    private void openNews() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new NewsAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, NewsActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Opens the point table, with the same "admob" hand-off as openSeriesList.
     */
    private void openPointTable() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new PointTableAdListener(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, PointTableAct.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    /**
     * Opens the rankings screen, with the same "admob" hand-off as openSeriesList.
     */
    private void openRankings() {
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial.setAdListener( new RankingAdListener2(FirstEver.this));
        } else {
            Intent intent = new Intent(FirstEver.this, RankingActMain.class);

            startActivity(intent);
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
        }
    }

    void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Back first closes an open drawer. Only when the drawer is closed does it show the exit
     * dialog, so super.onBackPressed is never called here and the dialog's buttons decide whether
     * the activity ends.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    /**
     * Handles all nine dashboard entries, each registered in onCreate with this activity as its
     * listener.
     */
    @Override
    public void onClick(View view) {
        // Under "admob" a fresh ad request is sent on every tap, before the helper attaches its
        // listener, so each listener goes onto an interstitial whose load has just been requested.
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            loadAdmobAdRequest();
        }
        // Ids map one to one to open* helpers. An unknown id falls to default and does nothing,
        // although the ad request above has still been sent.
        switch (view.getId()) {
            case R.id.txtgallery:
                openGallery();
                break;
            case R.id.txtlivescore:
                openLiveScore();
                break;
            case R.id.txtnews:
                openNews();
                break;
            case R.id.txtwatchlive:
                openWatchLive();
                break;
            case R.id.txtrankings:
                openRankings();
                break;
            case R.id.txtschedules:
                openFixtures();
                break;
            case R.id.txtseries:
                openSeriesList();
                break;
            case R.id.txtpointtable:
                openPointTable();
                break;
            case R.id.txtspecialevent:
                openSpecialEvent();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the screen in a fixed order. The settings store comes first, because the ad setup
     * and the visibility rules all read it; then the toolbar, ads, dashboard listeners,
     * interstitial, drawer and entry visibility, and finally the background request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super
     .onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_ever);

        appConfig = new com.elberio.appeight.prefs.InfoStore(this);

        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);

        // The toolbar shows no title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Both run on every launch and each checks its own setting, except that initStartApp
        // always initialises the SDK and loads an ad.
        loadFacebookInterstitial();
        initStartApp();

        if(appConfig.loadInfo().getBannerAds().equals("fb")) {
            loadNativeAd();
        }
        liveScoreText = findViewById(R.id.txtlivescore);
        specialEventText = findViewById(R.id.txtspecialevent);
        watchLiveText = findViewById(R.id.txtwatchlive);
        newsText = findViewById(R.id.txtnews);
        galleryText = findViewById(R.id.txtgallery);
        rankingsText = findViewById(R.id.txtrankings);
        seriesText = findViewById(R.id.txtseries);
        pointTableButton = findViewById(R.id.txtpointtable);
        schedulesButton = findViewById(R.id.txtschedules);

        liveScoreText.setOnClickListener(this);
        specialEventText.setOnClickListener(this);
        watchLiveText.setOnClickListener(this);
        newsText.setOnClickListener(this);
        galleryText.setOnClickListener(this);
        rankingsText.setOnClickListener(this);
        seriesText.setOnClickListener(this);
        pointTableButton.setOnClickListener(this);
        schedulesButton.setOnClickListener(this);



        // Under "admob" the interstitial is only created here; its first load waits for a tap.
        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(FirstEver.this);
            admobInterstitial.setAdUnitId(appConfig.loadInfo().getGinterId());
        } else if (appConfig.loadInfo().getInterAds().equals("wrong")) {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(FirstEver.this);
            admobInterstitial.setAdUnitId(appConfig.loadInfo().getGinterId());

            loadAdmobAdRequest();

            admobInterstitial.setAdListener(new FirstEverAdListener2(FirstEver.this));
        }

        // The toggle ties the toolbar's drawer button to the drawer, and syncState makes the icon
        // match the drawer's current state.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Live-visibility rules: "ok" labels the live entry with getRrotFour(), "notice" and
        // "noticedetails" label it with the notice string, "no" hides both the drawer item and the
        // text, and "dashno" keeps the drawer item but hides the dashboard text. INVISIBLE keeps
        // the text's space in the layout, unlike GONE.
        if (appConfig.loadInfo().getLiveVisibility().equals("ok")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            watchLiveText.setVisibility(View.VISIBLE);

            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(appConfig.loadInfo().getRrotFour());
            watchLiveText.setText(appConfig.loadInfo().getRrotFour());


        } else if (appConfig.loadInfo().getLiveVisibility().equals("notice")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(R.string.importantnotice);
            watchLiveText.setVisibility(View.VISIBLE);
            watchLiveText.setText(getString(R.string.importantnotice));


            } else if (appConfig.loadInfo().getLiveVisibility().equals("noticedetails")) {

                navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
                navigationView.getMenu().findItem(R.id.nav_live_zone).setTitle(R.string.importantnotice);
                watchLiveText.setVisibility(View.VISIBLE);
                watchLiveText.setText(getString(R.string.importantnotice));

            } else if (appConfig.loadInfo().getLiveVisibility().equals("no")) {
                navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
                watchLiveText.setVisibility(View.INVISIBLE);
            } else if(appConfig.loadInfo().getLiveVisibility().equals("dashno")) {
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(true);
            watchLiveText.setVisibility(View.INVISIBLE);
        }

            // Any value other than "no" shows the entry and is used verbatim as its label. A value
            // of "Finals" becomes both the drawer title and the dashboard text.
            if (appConfig.loadInfo().getSeriesVisibility().equals("no")) {
                navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
                specialEventText.setVisibility(View.INVISIBLE);

            } else {
                navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
                navigationView.getMenu().findItem(R.id.nav_bpl_info).setTitle(appConfig.loadInfo().getSeriesVisibility());
                specialEventText.setVisibility(View.VISIBLE);
                specialEventText.setText(appConfig.loadInfo().getSeriesVisibility());
            }

            // Option visibility runs last and overrides the two blocks above: with "all", a
            // watch-live entry that "ok" made visible is hidden again. The final else leaves the
            // live entry alone, so its state still comes from the live-visibility block.
            if (appConfig.loadInfo().getOptionVisibility().equals("all")) {
                navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_news).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(false);

                liveScoreText.setVisibility(View.INVISIBLE);
                specialEventText.setVisibility(View.INVISIBLE);
                watchLiveText.setVisibility(View.INVISIBLE);
                newsText.setVisibility(View.INVISIBLE);
                galleryText.setVisibility(View.INVISIBLE);
                rankingsText.setVisibility(View.INVISIBLE);
                seriesText.setVisibility(View.INVISIBLE);
                pointTableButton.setVisibility(View.INVISIBLE);
                schedulesButton.setVisibility(View.INVISIBLE);
            } else if (appConfig.loadInfo().getOptionVisibility().equals("one")) {
                navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
                navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_news).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
                navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(false);

                liveScoreText.setVisibility(View.VISIBLE);
                specialEventText.setVisibility(View.INVISIBLE);
                watchLiveText.setVisibility(View.INVISIBLE);
                newsText.setVisibility(View.INVISIBLE);
                galleryText.setVisibility(View.INVISIBLE);
                rankingsText.setVisibility(View.INVISIBLE);
                seriesText.setVisibility(View.INVISIBLE);
                pointTableButton.setVisibility(View.INVISIBLE);
                schedulesButton.setVisibility(View.INVISIBLE);

            } else if (appConfig.loadInfo().getOptionVisibility().equals("some")) {
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_live_zone).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(false);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(true);

            liveScoreText.setVisibility(View.VISIBLE);
            specialEventText.setVisibility(View.VISIBLE);
            watchLiveText.setVisibility(View.INVISIBLE);
            newsText.setVisibility(View.INVISIBLE);
            galleryText.setVisibility(View.INVISIBLE);
            rankingsText.setVisibility(View.VISIBLE);
            seriesText.setVisibility(View.INVISIBLE);
            pointTableButton.setVisibility(View.INVISIBLE);
            schedulesButton.setVisibility(View.VISIBLE);
        } else {

            // Default: every entry except the live one is shown. This includes the special event
            // even when the series setting above was "no".
            navigationView.getMenu().findItem(R.id.nav_live_scroe).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_bpl_info).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_fixtures).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_news).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_gallery).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_rankings).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_series_details).setVisible(true);
            navigationView.getMenu().findItem(R.id.nav_point_table).setVisible(true);

            liveScoreText.setVisibility(View.VISIBLE);
            specialEventText.setVisibility(View.VISIBLE);
            newsText.setVisibility(View.VISIBLE);
            galleryText.setVisibility(View.VISIBLE);
            rankingsText.setVisibility(View.VISIBLE);
            seriesText.setVisibility(View.VISIBLE);
            pointTableButton.setVisibility(View.VISIBLE);
            schedulesButton.setVisibility(View.VISIBLE);

        }
        // Registered last, once the menu items are configured.
        navigationView.setNavigationItemSelectedListener(this);

        // Enqueued asynchronously, with FirstEverLoadCallback given this activity to handle the
        // result; onCreate returns without waiting.
        d.b.a.b_2.a().a()
                .enqueue(new FirstEverLoadCallback(FirstEver.this));


    }



    /**
     * StartApp is told about pause and resume after the framework calls, which keeps its ad in
     * step with the activity lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    /**
     * Drawer counterpart of onClick. It sends the same "admob" pre-load and uses the same helpers,
     * and adds about, feedback, share, rate and a second feedback item, none of which has an ad
     * branch.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (appConfig.loadInfo().getInterAds().equals("admob")) {
            loadAdmobAdRequest();
        }
        // Same steps as openLiveScore, written out inline.
        if (id == R.id.nav_live_scroe) {
            if (appConfig.loadInfo().getInterAds().equals("admob")) {
                admobInterstitial.setAdListener(new FirstEverMainAdListener(FirstEver.this));
            } else {
                Intent intent = new Intent(FirstEver.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }

        } else if (id == R.id.nav_bpl_info) {
            openSpecialEvent();
        } else if (id == R.id.nav_series_details) {
            openSeriesList();
        } else if (id == R.id.nav_live_zone) {


            openWatchLive();



        } else if (id == R.id.nav_about_us) {

            openAbout();


        } else if (id == R.id.nav_fixtures) {

            openFixtures();



        } else if (id == R.id.nav_feedback) {

            sendFeedback();

        } else if (id == R.id.nav_news) {

            openNews();

        } else if (id == R.id.nav_gallery) {

            openGallery();

        }
        else if (id == R.id.nav_rankings) {
            openRankings();
        } else if (id == R.id.nav_point_table) {
            openPointTable();
        }
        else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_send) {
            sendBanglaFeedback();
        } else if (id == R.id.nav_rate_us) {
            rateApp();
        }

        // The drawer closes after any item, and returning true marks that item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Fills the native ad layout from the loaded ad. unregisterView first detaches the ad from any
     * views it was bound to before, so it can be bound to the newly inflated view at the end.
     */
    void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(FirstEver.this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ads, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // The options view is added at index 0 after the container is cleared, so the container
        // holds just one.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(FirstEver.this, nativeAd, nativeAdContainer);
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


        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // The call-to-action button is made invisible when the ad has none, but its text is still
        // set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are passed as clickable; the media and icon views
        // are handed over separately in the call below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }



    /**
     * Builds a fresh AdMob request that marks one device as a test device, and loads it into
     * admobInterstitial. The interstitial must already exist; callers reach here only after
     * onCreate's "admob" or "wrong" branch has created it.
     */
    private void loadAdmobAdRequest() {
        com.google.android.gms.ads.AdRequest.Builder adBuilder = new com.google.android.gms.ads.AdRequest.Builder();

        adBuilder.addTestDevice("F3E8E6565BAF82DC9EF6845002847D2C");
        com.google.android.gms.ads.AdRequest request = adBuilder.build();
        admobInterstitial.loadAd(request);


    }

    /**
     * Works like sendFeedback but with a different recipient and subject; it is reached from the
     * drawer's send item.
     */
    private void sendBanglaFeedback() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL,
                new String[] {
                        "contact.two@mail.example"
                });
        email.putExtra(Intent.EXTRA_SUBJECT,
                "Bangla Cricket feedback");
        email.putExtra(Intent.EXTRA_TEXT,
                "body of email");
        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(email, "Send mail..."));

            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(FirstEver.this,
                    "There are no email clients installed.", Toast.LENGTH_SHORT)
                    .show();
        }
    }


}
