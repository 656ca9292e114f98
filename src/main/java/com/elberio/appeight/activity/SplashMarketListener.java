/*
 * Sends the user from a splash bottom dialog to an app store listing, then finishes the splash
 * screen.
 */
package com.elberio.appeight.activity;

import android.content.Intent;
import android.net.Uri;

import com.github.javiersantos.bottomdialogs.BottomDialog;

// Custom dialog event listener classes

class SplashMarketListener implements BottomDialog.ButtonCallback {

    final SplashScreen activity;

    SplashMarketListener(SplashScreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(BottomDialog dialog) {

        Intent appMarketIntent = new Intent(Intent.ACTION_VIEW);

        appMarketIntent.setData(Uri.parse("market://details?id=" + activity.appSettings.loadInfo().getRroSix()));

        activity.startActivity(appMarketIntent);

        activity.finish();

        return;

    }

}
