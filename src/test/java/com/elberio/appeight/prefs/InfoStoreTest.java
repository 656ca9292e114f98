/*
 * Fetches a config from the test feed through the real Retrofit API, then checks that InfoStore
 * saves it and loads the same values back, and that after clearInfo a load gives null.
 */
package com.elberio.appeight.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elberio.appeight.TestFeed;
import com.elberio.appeight.config2.AppConfig;
import com.elberio.appeight.font.RetrofitApiFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoStoreTest {

    @Rule
    public TestFeed feed = new TestFeed();

    @Test
    public void fetchedConfigIsStoredAndLoadedBack() throws Exception {
        // feed.config builds a config body with inter_ads set to admob; the root URL and the date
        // checked below are expected from that helper as well.
        feed.put("example/tvapp/channel/db/appconfig.json", feed.config("inter_ads", "admob"));
        AppConfig fetched = RetrofitApiFactory.createApi().getLiveConfig().execute().body();

        InfoStore store = new InfoStore(RuntimeEnvironment.getApplication());
        store.saveInfo(fetched);
        AppConfig loaded = store.loadInfo();
        assertEquals("admob", loaded.getInterAds());
        assertEquals(feed.url(), loaded.getRootOne());
        assertEquals("31/12/2099", loaded.getRrotOne());

        store.clearInfo();
        assertNull(store.loadInfo());
    }
}
