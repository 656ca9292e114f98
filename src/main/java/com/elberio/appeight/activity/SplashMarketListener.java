package com.elberio.appeight.activity;

import android.content.Intent;
import android.net.Uri;

// Custom dialog event listener classes

class SplashMarketListener implements d.d.a.a.c_2.b_2 {

    final SplashScreen activity;

    SplashMarketListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    /**
     * Opens the market page for the package in the saved config, then finishes the splash screen
     * so Back does not land on it again.
     */
    @Override
    public void a(d.d.a.a.c_2 dialog) {

        Intent appMarketIntent = new Intent(Intent.ACTION_VIEW);

        appMarketIntent.setData(Uri.parse("market://details?id=" + activity.appSettings.getConfig().getAppPackage()));

        activity.startActivity(appMarketIntent);

        activity.finish();

        return;

    }

}
