package com.elberio.appeight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.ads.AdManager;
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

/**
 * Entry screen. Every resume checks connectivity: offline shows a dialog, online requests the
 * remote config.
 */
public class SplashScreen extends AppCompatActivity {

    InfoStore appSettings;
    AdManager adManager;
    com.google.android.gms.ads.i interstitialAd;
    private boolean dialogShown = false;
    private StartAppAd startAppAd= new StartAppAd(this);

    void showWaitDialog() {

        d.d.a.a.c_2.a_2 alertDialog = new d.d.a.a.c_2.a_2(this);
        alertDialog.c("Wait wait wait!");
        alertDialog.a("Please try sometimes later");
        alertDialog.b("OK");
        alertDialog.a(R.color.colorPrimary);
        alertDialog.b(android.R.color.white);
        alertDialog.a(new SplashFinishListener(this));
        alertDialog.b();

    }

    /**
     * True only when the stored dd/MM/yyyy date is later than now plus 24 hours. A date two days
     * ahead gives true. Tomorrow's date parses to its midnight, which is earlier than now plus 24
     * hours, so it gives false. An unparseable value also gives false.
     */
    boolean isNoticeExpired() {

        //Initiate a calendar instance and set the added day value
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        // Set to tomorrow's date
        Date tomorrow  = c.getTime();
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
        d.d.a.a.c_2.a_2 alertDialog = new d.d.a.a.c_2.a_2(this);
        alertDialog.c("IMPORTANT NOTICE !");
        alertDialog.a("Please Download Our New Cricket Application"+"With Lots Of New Features");
        alertDialog.b("DOWNLOAD");
        alertDialog.a(R.color.colorPrimary);
        alertDialog.b(android.R.color.white);
        alertDialog.a(new SplashMarketListener(this));
        alertDialog.b();

    }

    private void loadRemoteConfig() {

        RetrofitApiFactory.createApi().getConfig().enqueue(new SplashConfigCallback(this));
    }

    private void requestAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.b("F3B0081096370F534B57991F5E548A8D");
        AdRequest adRequest = adRequestBuilder.build();
        interstitialAd.a(adRequest);
    }

    // Method to initialize
    void initInterstitial() {
        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(appSettings.loadInfo().getGinterId());
        requestAd();
        interstitialAd.a(new SplashAdListener(this));
    }

    void openFirstEver() {

        Intent intent = new Intent(SplashScreen.this, FirstEver.class);
        startActivity(intent);

    }

    /**
     * Runs from onResume, so it repeats every time the screen returns to the foreground.
     */
    private void checkConnectivity() {

        if (!NetworkUtil.isConnected(this)) {
            showNoInternetDialog();
        } else {
            loadRemoteConfig();
        }

    }

    public void showNoInternetDialog() {

        d.d.a.a.c_2.a_2 alertDialog = new d.d.a.a.c_2.a_2(this);
        alertDialog.c("NO INTERNET !");
        alertDialog.a("Please Reconnect With Working Internet");
        alertDialog.b("OK");
        alertDialog.a(R.color.colorPrimary);
        alertDialog.b(android.R.color.white);
        alertDialog.a(new SplashCloseListener(this));
        alertDialog.b();
    }

    /**
     * Same message as the wait dialog, but it is closed through a different listener.
     */
    public void showServerBusyDialog() {

        d.d.a.a.c_2.a_2 alertDialog = new d.d.a.a.c_2.a_2(this);
        alertDialog.c("SERVER BUSY !");
        alertDialog.a("Please try sometimes later");
        alertDialog.b("OK");
        alertDialog.a(R.color.colorPrimary);
        alertDialog.b(android.R.color.white);
        alertDialog.a(new SplashExitListener(this));
        alertDialog.b();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        appSettings = new InfoStore(SplashScreen.this);
        // Stored settings are cleared on every create, before any config request is made.
        appSettings.clearInfo();

        // The last argument here is false, while the ranking screen passes true.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), false);
        StartAppAd.disableSplash();
        startAppAd.loadAd();

    }

    @Override
    protected void onPause() {
        super.onPause();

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
