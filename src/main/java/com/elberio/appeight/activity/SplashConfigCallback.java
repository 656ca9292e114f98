package com.elberio.appeight.activity;

import com.elberio.appeight.config2.AppConfig;

/**
 * Handles the config request made by the splash screen and picks the next step from the returned
 * config.
 */
class SplashConfigCallback implements retrofit2.Callback<AppConfig> {

    final SplashScreen activity;

    SplashConfigCallback(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<AppConfig> call, retrofit2.Response<AppConfig> response) {

        // When response.isSuccessful() is false nothing is saved, and the server-busy dialog is shown as on a failure.
        if (response.isSuccessful()) {

            activity.adManager = response.body();

            // The config is saved before any branch runs, so every path below works from the
            // values just stored.
            activity.appSettings.saveInfo(activity.adManager);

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

        } else {

            activity.showServerBusyDialog();

        }

        return;

    }

    @Override
    public void onFailure(retrofit2.Call<AppConfig> call, Throwable t) {

        // Any failed request ends on the server-busy dialog; no saved config is read here.
        activity.showServerBusyDialog();

        return;

    }
}
