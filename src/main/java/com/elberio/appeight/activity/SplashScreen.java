/*
 * Launch screen that clears the stored info, starts StartApp and checks connectivity on every
 * resume. When offline it shows a dialog whose button goes to SplashCloseListener; when online it
 * requests the live config through SplashConfigCallback. The other methods, which have package or
 * public access, build the wait, server-busy and download-notice dialogs, compare a config date
 * with tomorrow, set up an AdMob interstitial and start FirstEver.
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.font.RetrofitApiFactory;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashScreen extends AppCompatActivity {

    InfoStore appSettings;
    com.elberio.appeight.config2.AppConfig adManager;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    private boolean dialogShown = false;
    private StartAppAd startAppAd= new StartAppAd(this);

    void showWaitDialog() {

        BottomDialog.Builder alertDialog = new BottomDialog.Builder(this);
        alertDialog.setTitle("Wait wait wait!");
        alertDialog.setContent("Please try sometimes later");
        alertDialog.setPositiveText("OK");
        alertDialog.setPositiveBackgroundColorResource(R.color.colorPrimary);
        alertDialog.setPositiveTextColorResource(android.R.color.white);
        alertDialog.onPositive(new SplashFinishListener(this));
        alertDialog.show();

    }

    /**
     * Returns true only when tomorrow, at the current time of day, is strictly before the date
     * read from getRrotOne. If today is day D, a stored D+2 gives true, while D+1 gives false
     * because its midnight comes before tomorrow at the current time. A value that cannot be
     * parsed returns false.
     */
    boolean isNoticeExpired() {

        //Initiate a calendar instance and set the added day value
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        // Set to tomorrow's date
        Date tomorrow  = c.getTime();
        // SimpleDateFormat uses the default locale and time zone, and parsing is lenient by
        // default, so an out-of-range day rolls over instead of failing.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String dueDateFromServer = appSettings.loadInfo().getRrotOne();

        try {
            return tomorrow.compareTo(df.parse(dueDateFromServer)) < 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    void showDownloadNotice() {

        // show the notice here
        BottomDialog.Builder alertDialog = new BottomDialog.Builder(this);
        alertDialog.setTitle("IMPORTANT NOTICE !");
        alertDialog.setContent("Please Download Our New Cricket Application"+"With Lots Of New Features");
        alertDialog.setPositiveText("DOWNLOAD");
        alertDialog.setPositiveBackgroundColorResource(R.color.colorPrimary);
        alertDialog.setPositiveTextColorResource(android.R.color.white);
        alertDialog.onPositive(new SplashMarketListener(this));
        alertDialog.show();

    }

    private void loadRemoteConfig() {

        // createApi() takes no URL here, unlike the screens that read getRootOne from InfoStore,
        // which onCreate has just cleared.
        RetrofitApiFactory.createApi().getLiveConfig().enqueue(new SplashConfigCallback(this));
    }

    private void requestAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The listed device is registered as a test device so it receives test ads; other devices
        // receive live ads.
        adRequestBuilder.addTestDevice("F3E8E6565BAF82DC9EF6845002847D2C");
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.loadAd(adRequest);
    }

    // Method to initialize
    void initInterstitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id is read from InfoStore when this runs, and the listener is attached after
        // the request has started.
        interstitialAd.setAdUnitId(appSettings.loadInfo().getGinterId());
        requestAd();
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    void openFirstEver() {

        // A plain intent with no extras or flags.
        Intent intent = new Intent(SplashScreen.this, FirstEver.class);
        startActivity(intent);

    }

    private void checkConnectivity() {

        // Called from onResume, so each return to the foreground checks again and, when online,
        // requests the config again.
        if (!NetworkUtil.isConnected(this)) {
            showNoInternetDialog();
        } else {
            loadRemoteConfig();
        }

    }

    public void showNoInternetDialog() {

        BottomDialog.Builder alertDialog = new BottomDialog.Builder(this);
        alertDialog.setTitle("NO INTERNET !");
        alertDialog.setContent("Please Reconnect With Working Internet");
        alertDialog.setPositiveText("OK");
        alertDialog.setPositiveBackgroundColorResource(R.color.colorPrimary);
        alertDialog.setPositiveTextColorResource(android.R.color.white);
        alertDialog.onPositive(new SplashCloseListener(this));
        alertDialog.show();
    }

    public void showServerBusyDialog() {

        BottomDialog.Builder alertDialog = new BottomDialog.Builder(this);
        alertDialog.setTitle("SERVER BUSY !");
        alertDialog.setContent("Please try sometimes later");
        alertDialog.setPositiveText("OK");
        alertDialog.setPositiveBackgroundColorResource(R.color.colorPrimary);
        alertDialog.setPositiveTextColorResource(android.R.color.white);
        // The dialogs differ only in their text and positive listener; none of them sets a
        // negative button.
        alertDialog.onPositive(new SplashExitListener(this));
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        appSettings = new InfoStore(SplashScreen.this);
        // Cleared on each creation, so values stored by an earlier launch are not reused.
        appSettings.clearInfo();

        StartAppSDK.init(this, getResources().getString(R.string.startappid), false);
        // StartApp's own splash is turned off because this screen fills that role; the ad is only
        // loaded here, not shown.
        StartAppAd.disableSplash();
        startAppAd.loadAd();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Passes the pause event on to the StartApp ad; onResume does the same for resume.
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        startAppAd.onResume();

        // Init
        checkConnectivity();
    }
}
