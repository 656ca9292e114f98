/*
 * Robolectric tests that start the player, web and notice screens with the same intent extras the
 * router uses, then read private fields through reflection. For the player screens those fields
 * are player, playing and uri. A TestFeed rule serves files from a local HTTP server that each
 * test writes. The two secure screens receive a JSON document whose finalUrl names the stream,
 * while the other player screens receive the stream URL directly. Each screen is then closed with
 * back, and the test checks that it is finishing.
 */
package com.elberio.appeight.PlayerModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.elberio.appeight.PlayerModel.playermodel.NoPlayerActivityNoAdsSequre;
import com.elberio.appeight.PlayerModel.playermodel.NoPlayerActivitySecure;
import com.elberio.appeight.PlayerModel.web.WebviewActivity;
import com.elberio.appeight.PlayerModel.youtube.YoutubePlay;
import com.elberio.appeight.R;
import com.elberio.appeight.TestFeed;
import com.novoda.noplayer.drm.ModularDrmKeyRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    @Rule
    public TestFeed feed = new TestFeed();

    @Before
    public void setUp() {
        // Each test starts a screen directly, so the config must already be stored before any
        // screen is created.
        feed.saveConfig(RuntimeEnvironment.getApplication());
    }

    /** Started as IntentRouter starts it. */
    private static <T extends Activity> T start(Class<T> screen, String url, String code) {
        // The same code goes into both "id" and "time", so a screen finds it under either key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("url", url).putExtra("id", code).putExtra("time", code);
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void leave(Activity a) {
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noPlayerScreensPlayTheLinkOnceLoaded() throws Exception {
        String live = feed.url() + "/live.m3u8", doc = feed.url() + "/link.json";
        feed.put("link.json", "{\"finalUrl\":\"" + live + "\"}");
        // Each pair holds a screen and the link it gets. Every screen must end up playing the same
        // live URI, whether it receives the stream itself or the document that names it.
        Object[][] screens = {{NoPlayerActivity.class, live}, {NoPlayerActivityFB.class, live},
                {NoPlayerActivityNoAds.class, live}, {NoPlayerActivitySecure.class, doc},
                {NoPlayerActivityNoAdsSequre.class, doc}};
        for (Object[] s : screens) {
            // Resetting makes getLatestDialog return this screen's loading dialog rather than one
            // left over from an earlier iteration.
            ShadowDialog.reset();
            Activity a = start((Class<? extends Activity>) s[0], (String) s[1], "x");
            Object player = ReflectionHelpers.getField(a, "player");
            TestFeed.waitFor(() -> ReflectionHelpers.<Boolean>getField(player, "playing"));
            assertEquals(Uri.parse(live), ReflectionHelpers.getField(player, "uri"));
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            // The class name is the assertion message, so a failure names the screen that left its
            // dialog open.
            assertFalse(s[0].toString(), loading.isShowing());
            leave(a);
        }
    }

    @Test
    public void noPlayerScreensPlayAgainWhenTheUserReturns() throws Exception {
        String live = feed.url() + "/live.m3u8", doc = feed.url() + "/link.json";
        feed.put("link.json", "{\"finalUrl\":\"" + live + "\"}");
        Object[][] screens = {{NoPlayerActivity.class, live}, {NoPlayerActivityFB.class, live},
                {NoPlayerActivityNoAds.class, live}, {NoPlayerActivitySecure.class, doc},
                {NoPlayerActivityNoAdsSequre.class, doc}};
        for (Object[] s : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) s[0]).putExtra("url", (String) s[1]);
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) s[0], intent).setup();
            Object player = ReflectionHelpers.getField(c.get(), "player");
            TestFeed.waitFor(() -> ReflectionHelpers.<Boolean>getField(player, "playing"));
            // Pausing and stopping must clear the playing flag; restarting and resuming must set
            // it again without a new activity.
            c.pause().stop();
            assertFalse(ReflectionHelpers.<Boolean>getField(player, "playing"));
            c.restart().resume();
            TestFeed.waitFor(() -> ReflectionHelpers.<Boolean>getField(player, "playing"));
            leave(c.get());
        }
    }

    @Test
    public void secureScreensPlayNothingAndCloseTheDialogWhenTheLinkFails() throws Exception {
        String live = feed.url() + "/live.m3u8", doc = feed.url() + "/link.json";
        feed.put("link.json", "{\"finalUrl\":\"" + live + "\"}");
        feed.put("nolink.json", "{}");
        for (Class<? extends Activity> screen : Arrays.asList(NoPlayerActivitySecure.class, NoPlayerActivityNoAdsSequre.class)) {
            // There are three links: the good document, a document with no finalUrl, and port 1 on
            // localhost, where the connection is expected to fail. Only the first should give the
            // player a URI.
            for (String link : new String[]{doc, feed.url() + "/nolink.json", "http://127.0.0.1:1/link.json"}) {
                ShadowDialog.reset();
                Activity a = start(screen, link, "x");
                Dialog loading = ShadowDialog.getLatestDialog();
                // The dialog is captured before waiting, and waiting for it to hide covers both
                // the success case and the failure case.
                TestFeed.waitFor(() -> !loading.isShowing());
                Object uri = ReflectionHelpers.getField(ReflectionHelpers.getField(a, "player"), "uri");
                // The link is the message; for example, the nolink.json case expects a null URI.
                assertEquals(link, link.equals(doc) ? Uri.parse(live) : null, uri);
                leave(a);
            }
        }
    }

    @Test
    public void licenceRequestIsPostedToTheLicenceUrl() throws Exception {
        feed.put("licence", "key");
        // The feed answers "key" at /licence, so the bytes returned for a one-byte request must
        // decode to that text.
        byte[] key = new DrmLicenseCallback(feed.url() + "/licence")
                .executeKeyRequest(new ModularDrmKeyRequest(feed.url() + "/licence", new byte[]{1}));
        assertEquals("key", new String(key, "UTF-8"));
    }

    @Test
    public void playerthreeAndYoutubePlayTheirLink() {
        Playerthree p = start(Playerthree.class, "http://h/v.mp4", "only3");
        // Idling runs the work the screen posted to the main looper before its player fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://h/v.mp4"), ReflectionHelpers.getField(p.videoPlayer, "source"));
        assertTrue(ReflectionHelpers.<Boolean>getField(p.videoPlayer, "playing"));
        leave(p);

        // YoutubePlay receives the video id in the "url" extra and keeps it on the YouTube view as
        // videoId.
        YoutubePlay y = start(YoutubePlay.class, "abc123", "tube");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc123", ReflectionHelpers.getField(y.findViewById(R.id.youtube_view), "videoId"));
        leave(y);
    }

    @Test
    public void webLinkLoadsTheUrlInAWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra(WebviewActivity.EXTRA_LINK, "http://h/page").putExtra("id", "url");
        WebviewActivity a = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        // The WebView shadow records the last URL passed to it, which must be the link extra.
        assertEquals("http://h/page", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void noticeDetailsShowTitleAndMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetails.class)
                .putExtra("id", "1234").putExtra("title", "Important Notice").putExtra("message", "Notice text");
        MessageDetails a = Robolectric.buildActivity(MessageDetails.class, intent).setup().get();
        assertEquals("Important Notice", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("Notice text", ((TextView) a.findViewById(R.id.message)).getText().toString());
    }
}
