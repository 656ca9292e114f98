// Stand-in for the StartApp SDK's StartAppSDK: initialising does nothing, since no ad is ever served.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean enableReturnAds) {
    }
}
