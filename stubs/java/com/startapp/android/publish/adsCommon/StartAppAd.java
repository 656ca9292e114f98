// Stand-in for the StartApp SDK's StartAppAd: serves no ad; it never touches the context it is built with.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public boolean showAd() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
