package com.elberio.appeight.activity;

import com.elberio.appeight.config2.AppConfig;

/**
 * Handles the config request made by the splash screen and picks the next step from the returned
 * config.
 */
class SplashConfigCallback implements h.d_2<AppConfig> {

    final SplashScreen activity;

    SplashConfigCallback(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<AppConfig> call, h.J<AppConfig> response) {

        // When response.c() is false nothing is saved or shown, and the splash stays as it is.
        if (response.c()) {

            activity.adManager = response.a();

            // The config is saved before any branch runs, so every path below works from the
            // values just stored.
            activity.appSettings.saveConfig(activity.adManager);

            // While the notice has not expired, the wait dialog takes priority over both the
            // rating notice and any interstitial.
            if (!activity.isNoticeExpired()) {

                activity.showWaitDialog();

            }
            else {

                // "rate" is checked first, so it wins whatever getInterAds() holds. The seven
                // listed ad values all lead to the same initInterstitial(); any other value goes
                // straight to openFirstEver().
                if (activity.adManager.getLiveVisibility().equals("rate")) {

                    // Showing Rate us notice dialog..
                    activity.showDownloadNotice();

                } else if (activity.adManager.getInterAds().equals("fb")) {

                    // Initializing Facebook interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("fball")) {

                    // Initializing Facebook interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("fbone")) {

                    // Initializing Facebook interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("fbsome")) {

                    // Initializing Facebook interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("oneadmobinter")) {

                    // Initializing Admob interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("admob")) {

                    // Initializing Admob interstitial ad..
                    activity.initInterstitial();

                } else if (activity.adManager.getInterAds().equals("startapp")) {

                    // Initializing StartApp interstitial ad..
                    activity.initInterstitial();

                } else {

                    // Opening First Ever activity for no interstitial ad..
                    activity.openFirstEver();

                }

            }

        }

        return;

    }

    @Override
    public void a(h.b_2<AppConfig> call, Throwable t) {

        // Any failed request ends on the server-busy dialog; no saved config is read here.
        activity.showServerBusyDialog();

        return;

    }
}
