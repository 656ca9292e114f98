/*
 * Switches Robolectric's active network between its default connected state, a disconnected Wi-Fi
 * network and no network at all, checking NetworkUtil's answer in each state.
 */
package com.elberio.appeight.prefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    @Test
    public void reportsConnectedAndNotConnected() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network, so isConnected is true before any
        // change.
        assertTrue(NetworkUtil.isConnected(context));

        // A network that exists but is DISCONNECTED must make both isConnected and checkNetwork
        // report false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtil.isConnected(context));
        assertFalse(NetworkUtil.checkNetwork(context));

        // No active network at all; only isOnline is checked for this case.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isOnline(context));
    }
}
