/*
 * Rankings screen with two pages, country ranking then player ranking, in a ViewPager that has a
 * bottom navigation listener and a page listener attached. On creation it also loads ads chosen by
 * the stored config. A Facebook interstitial is loaded when the interstitial setting is fb or
 * fbsome. A StartApp ad is always loaded but is shown at once only when the setting is startapp.
 * The Facebook ad is destroyed along with the activity, and the StartApp ad is passed the pause
 * and resume events.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elberio.appeight.R;
import com.elberio.appeight.ViewPagerAdapter;
import com.elberio.appeight.ranking.CountryRankFragment;
import com.elberio.appeight.ranking.PlayerRankFragment;
import com.elberio.appeight.prefs.InfoStore;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class RankingActMain extends AppCompatActivity {

    ViewPager viewPager;
    BottomNavigationView navigationView;
    MenuItem menuItem;
    CountryRankFragment firstFragment;
    PlayerRankFragment secondFragment;
    InfoStore appSettings;
    /**
     * Stays null unless the interstitial setting picks Facebook, which is why onDestroy checks it.
     */
    InterstitialAd interstitialAd;

    // main ad
    private StartAppAd startAppAd= new StartAppAd(this);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appSettings = new InfoStore(this);

        setContentView(R.layout.activity_ranking_act_main);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        navigationView = (BottomNavigationView) findViewById(R.id.navigation);

        // Facebook Interstitial Ad
        loadFacebookAd();
        loadStartAppAd();

        // add on navigation listen
        navigationView.setOnNavigationItemSelectedListener(new RankingNavListener(this));
        // add page listen
        viewPager.addOnPageChangeListener(new RankingPageListener(this));

        setupViewPager(viewPager);

    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            // Frees the Facebook ad; skipped when it was never created.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                overridePendingTransition(R.anim.open_main, R.anim.close_next);
                break;
            // Only the home item returns true from here; every other item returns whatever the
            // superclass returns.
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    // fire ads
    private void loadFacebookAd() {

        // fb and fbsome both select the Facebook interstitial, and its placement id comes from the
        // same stored config.
        if(appSettings.loadInfo().getInterAds().equals("fb") || appSettings.loadInfo().getInterAds().equals("fbsome")) {

            // inter ad fb
            interstitialAd = new InterstitialAd(this, appSettings.loadInfo().getFbinterId());
            interstitialAd.loadAd();

            // The listener is attached after loadAd has started the request.
            interstitialAd.setAdListener(new RankingAdListener(this));
        }
    }

    private void loadStartAppAd() {
        // StartApp is set up again each time this screen is created; SplashScreen passes false as
        // the last argument, while this call passes true.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        StartAppAd.disableSplash();
        // The ad is loaded for every setting, but this code shows it only when the setting is
        // startapp.
        startAppAd.loadAd();
        if (appSettings.loadInfo().getInterAds().equals("startapp")) {
            startAppAd.showAd();
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        // The order of the addFragment calls sets the page indices: country ranking is 0 and
        // player ranking is 1.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // init fragments
        firstFragment = new CountryRankFragment();
        secondFragment = new PlayerRankFragment();
        adapter.addFragment(firstFragment);
        adapter.addFragment(secondFragment);
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the activity's pause and resume events on to the StartApp ad.
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
}
