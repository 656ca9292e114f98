/*
 * Runs the splash activity under Robolectric with different app configs in the test feed and
 * checks where it goes next. That is either the activity it starts, or the alert dialog it shows
 * and what pressing its positive button does. Each start clears the recorded dialogs and waits for
 * one of these two outcomes.
 */
package com.elberio.appeight.activity;

import static com.elberio.appeight.TestFeed.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elberio.appeight.TestFeed;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Rule
    public TestFeed feed = new TestFeed();

    SplashScreen start(String config) throws Exception {
        // Clears dialogs from earlier starts in the same test; otherwise the wait could end at
        // once on an old dialog and the title check would read it.
        ShadowAlertDialog.reset();
        // A null config leaves the app config file out of the feed.
        if (config != null) feed.put("example/tvapp/channel/db/appconfig.json", config);
        SplashScreen a = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null || shadowOf(a).peekNextStartedActivity() != null);
        return a;
    }

    static void ok(SplashScreen a, String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle());
        // Pressing the positive button must finish the splash; idling first runs the work the
        // click posted.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeOpensDirectlyOrAfterTheInterstitial() throws Exception {
        SplashScreen a = start(feed.config());
        assertEquals(FirstEver.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(a.interstitialAd);
        ActivityInfo info = a.getPackageManager().getActivityInfo(new ComponentName(a, SplashScreen.class), 0);
        // The manifest must give the splash no-history, so it does not stay in the back stack.
        assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        // With each interstitial setting an ad object must exist and the app must still open the
        // same first screen.
        for (String ads : "fb fball fbone fbsome oneadmobinter admob startapp".split(" ")) {
            a = start(feed.config("inter_ads", ads));
            assertNotNull(ads, a.interstitialAd);
            assertEquals(FirstEver.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dateGateRateFailureAndOfflineDialogs() throws Exception {
        ok(start(null), "SERVER BUSY !");
        // Formats a date one day (86400000 ms) ahead as dd/MM/yyyy, which keeps the date gate
        // shut.
        String tomorrow = new SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis() + 86400000L);
        ok(start(feed.config("rrot_one", tomorrow, "live_visibility", "rate")), "Wait wait wait!");
        SplashScreen a = start(feed.config("live_visibility", "rate", "inter_ads", "admob"));
        ok(a, "IMPORTANT NOTICE !");
        // Besides finishing, the notice's positive button starts a store intent for the app id
        // checked below.
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.example.newapp", market.getDataString());
        ok(start("not json"), "SERVER BUSY !");

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network even a valid config ends in the no-internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        ok(start(feed.config()), "NO INTERNET !");
    }
}
