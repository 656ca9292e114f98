/*
 * Full-screen activity that shows an interstitial ad and then plays an HLS stream with Widevine
 * DRM through NoPlayer. onCreate reads the "url" and "id" extras, builds and attaches an
 * ExoPlayer-first player with an error listener, then sets up the interstitial with the ad unit id
 * from InfoStore and requests an ad. Playback begins only when SecureAdListener runs a
 * SecureLoadTask. That task shows a loading dialog, fetches the "url" extra and takes the
 * "finalUrl" field of the JSON reply. It loads that stream on the UI thread and registers the
 * prepared and buffering listeners. onRestart runs the task again, onStop stops the player and
 * onDestroy releases it.
 */
package com.elberio.appeight.PlayerModel.playermodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elberio.appeight.PlayerModel.DrmLicenseCallback;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import support.debug.log.DebugLog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPlayerActivitySecure extends Activity {

    /**
     * Package-visible so the listeners reach it through the task's activity field; built in
     * onCreate.
     */
    NoPlayer player;
    /**
     * Static, shared by all instances; each onCreate overwrites it with the "url" extra.
     */
    private static String videoUrl;
    /**
     * Package-visible so SecureAdListener can check isLoaded and call show.
     */
    InterstitialAd interstitialAd;
    /**
     * Stream address from the JSON reply; static, reset to null at the start of every fetch and
     * left null if the fetch fails.
     */
    private static String finalUrl;
    private String contentId;
    // preferences for ads
    InfoStore preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate; it supplies the interstitial's ad unit id below.
        preferences = new InfoStore(NoPlayerActivitySecure.this);

        super.onCreate(savedInstanceState);
        DebugLog.setEnabled(false);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);
        // getExtras() returns null when the intent has no extras, so launching without them throws
        // here.
        videoUrl = this.getIntent().getExtras().getString("url");
        contentId = getIntent().getExtras().getString("id");


        final PlayerView playerView = (PlayerView) findViewById(R.id.player_view);

        // Receives finalUrl as it stands when onCreate runs: null on the first launch in a
        // process, or whatever an earlier fetch left.
        final DrmLicenseCallback drmLicenseCallback = new DrmLicenseCallback(finalUrl);

        PlayerBuilder playerBuilder = new PlayerBuilder();
        playerBuilder.withPriority(PlayerType.EXO_PLAYER);
        playerBuilder.withWidevineModularStreamingDrm(drmLicenseCallback);

        player = playerBuilder.build(this);

        // add listener

        player.getListeners().addErrorListener(new SecureErrorListener(this));

        player.attach(playerView);

        interstitialAd = new InterstitialAd(this);

        // The ad unit id has to be set before loadAd is called on the interstitial.
        interstitialAd.setAdUnitId(preferences.loadInfo().getGinterId());

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);

        // From here, ad callbacks decide when the first SecureLoadTask runs; without this listener
        // nothing loads the stream on first launch, since onStart starts no task.
        interstitialAd.setAdListener(new SecureAdListener(this));

        loadInterstitialAd();


    }

    /**
     * Builds a second AdRequest, registering a device id through addTestDevice, and loads it into
     * the same interstitial.
     */
    private void loadInterstitialAd() {

        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("00B4427BAB18B56A86BE264FF52A1249")
                        .build();

        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with build in onCreate; the player is released once the activity is gone.
        player.release();
    }

    /**
     * This method deliberately starts no load here. SecureLoadTask is executed first from
     * SecureAdListener, so playback waits for an ad callback.
     */
    @Override
    protected void onStart() {

        super.onStart();
    }

    /**
     * onStop stopped the player, so coming back to the activity loads the stream again.
     */
    @Override
    protected void onRestart() {

        super.onRestart();
        new SecureLoadTask().execute(getFinalUrl());
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Stops playback while hidden; onRestart then loads the stream again.
        player.stop();
    }

    /**
     * Runs the fetch off the UI thread; progress carries the parsed Uri. Fields are
     * package-visible because the listener classes read them.
     */
    public class SecureLoadTask extends AsyncTask<String, Uri, Void> {
        // lets the listeners reach the player
        final NoPlayerActivitySecure activity = NoPlayerActivitySecure.this;

        /**
         * Shown in onPreExecute; dismissed by the prepared listener, the buffering listener or the
         * failure path, and shown again by the buffering listener.
         */
        ProgressDialog dataDialog;
        ProgressDialog bufferingDialog;

        Integer progressCount = 0;

        @Override
        protected void onProgressUpdate(Uri... values) {
            try {
                // Runs on the UI thread after publishProgress, so listeners are registered only
                // once a Uri was parsed; each task registers its own pair bound to its own dialog.
                player.getListeners().addPreparedListener(new SecurePreparedListener(this));
                player.getListeners().addBufferStateListener(new SecureBufferingListener(this));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            } catch (IllegalStateException e) {
                e.printStackTrace();

            } catch (SecurityException e) {
                e.printStackTrace();

            }

        }

        @Override
        protected void onPreExecute() {

            dataDialog = new ProgressDialog(NoPlayerActivitySecure.this);
            dataDialog.setMessage("Data Loading ... ");
            // The user can dismiss it with back; the task keeps running.
            dataDialog.setCancelable(true);
            dataDialog.show();

            bufferingDialog = new ProgressDialog(NoPlayerActivitySecure.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }

        @Override
        protected Void doInBackground(String... urls) {
            try {
                try {
                    // Clears any address from an earlier run, so a failed fetch ends with null
                    // rather than replaying the old stream.
                    setFinalUrl(null);
                    OkHttpClient client = new OkHttpClient();
                    Request.Builder builder = new Request.Builder();
                    builder.url(videoUrl);
                    Request request = builder.build();
                    Response response = null;
                    try {
                        // Blocking call on the worker thread. If it throws, response stays null,
                        // the next line throws NullPointerException and the outer catch takes it.
                        response = client.newCall(request).execute();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    String body = response.body().string();
                    try {
                        JSONObject json = new JSONObject(body);
                        // The body must be a JSON object with a string "finalUrl". Otherwise
                        // finalUrl stays null.
                        setFinalUrl(json.getString("finalUrl"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A null finalUrl makes Uri.parse throw; the outer catch takes it, closes the
                // loading dialog, and publishProgress never runs.
                Uri hlsUri = Uri.parse(getFinalUrl());
                // loadVideo is handed to the UI thread because doInBackground runs on a worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        player.loadVideo(hlsUri, ContentType.HLS);
                    }
                });
                publishProgress(hlsUri);
            } catch (Exception e) {
                e.printStackTrace();
                // Reached on a failed request, an unreadable body or a null finalUrl; the dialog
                // closes and the player gets no video.
                dataDialog.dismiss();
            }
            return null;
        }
    }

    /**
     * SecureAdListener and onRestart pass this value to each new task.
     */
    static String getFinalUrl() {
        return finalUrl;
    }

    static String setFinalUrl(String url) {
        finalUrl = url;
        return finalUrl;
    }
}
