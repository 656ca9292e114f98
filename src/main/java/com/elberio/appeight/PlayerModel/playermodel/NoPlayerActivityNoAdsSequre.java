/*
 * Full-screen activity that plays an HLS stream with Widevine DRM through NoPlayer, with no ad
 * step. onCreate reads the "url" and "id" extras, builds an ExoPlayer-first player, registers the
 * error listener and attaches the view. Each onStart runs a NoAdsLoadTask, which shows a loading
 * dialog and fetches the "url" extra on a worker thread. The task takes the "finalUrl" field of
 * the JSON reply as the stream address, loads it on the UI thread and registers the prepared and
 * buffering listeners that start playback and drive the dialog. onStop stops the player and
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

import com.elberio.appeight.PlayerModel.DrmLicenseCallback;
import com.elberio.appeight.R;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPlayerActivityNoAdsSequre extends Activity {
    /**
     * Package-visible so the listeners reach it through the task's activity field; built in
     * onCreate, which the other lifecycle methods rely on.
     */
    NoPlayer player;
    /**
     * Static, so all instances share it; each onCreate overwrites it with the "url" extra, and the
     * task reads it through getVideoUrl.
     */
    private static String videoUrl;
    /**
     * Stream address from the server's JSON reply; static and shared, reset to null at the start
     * of every fetch and left null if the fetch fails.
     */
    private static String finalUrl;
    private String contentId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        DebugLog.setEnabled(false);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the display on for the life of this window so playback is not interrupted by
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_no_player);

        // getExtras() returns null when the intent has no extras, so launching without them throws
        // here.
        videoUrl = this.getIntent().getExtras().getString("url");

        contentId = getIntent().getExtras().getString("id");

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = sdf.format(R.id.date);

        /*
          Add view and data source to the player
         */

        final PlayerView playerView = (PlayerView) findViewById(R.id.player_view);

        // Receives finalUrl as it stands when onCreate runs: null on the first launch in a
        // process, or whatever an earlier fetch left.
        final DrmLicenseCallback drmLicenseCallback = new DrmLicenseCallback(finalUrl);

        PlayerBuilder playerBuilder = new  PlayerBuilder();
        playerBuilder.withPriority(PlayerType.EXO_PLAYER);
        // Widevine modular DRM; license requests go through drmLicenseCallback.
        playerBuilder.withWidevineModularStreamingDrm(drmLicenseCallback);

        player = playerBuilder.build(this);

        // add listener

        player.getListeners().addErrorListener(new NoAdsErrorListener(this));

        player.attach(playerView);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with build in onCreate; the player is released once the activity is gone.
        player.release();
    }

    @Override
    protected void onStart() {

        // Starts a fresh fetch and load on every start, including a return after onStop stopped
        // the player.
        new NoAdsLoadTask().execute(finalUrl);

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.stop();
    }

    /**
     * Runs the fetch off the UI thread; progress carries the parsed Uri. Its fields are
     * package-visible because the listener classes read them.
     */
    public class NoAdsLoadTask extends AsyncTask<String, Uri, Void> {

        // lets the listeners reach the player
        final NoPlayerActivityNoAdsSequre activity = NoPlayerActivityNoAdsSequre.this;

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
                player.getListeners().addPreparedListener(new NoAdsPreparedListener(this));
                player.getListeners().addBufferStateListener(new NoAdsBufferingListener(this));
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

            dataDialog = new ProgressDialog(NoPlayerActivityNoAdsSequre.this);
            dataDialog.setMessage("Data Loading ... ");
            // The user can dismiss it with back; the task keeps running.
            dataDialog.setCancelable(true);
            dataDialog.show();


            bufferingDialog = new ProgressDialog(NoPlayerActivityNoAdsSequre.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }

        @Override
        protected Void doInBackground(String... urls) {

            try {
                try{
                    // Clears any address left by an earlier run, so a failed fetch ends with null
                    // rather than replaying the old stream.
                    setFinalUrl(null);

                    OkHttpClient client = new OkHttpClient();

                    Request.Builder builder = new Request.Builder();

                    builder.url(getVideoUrl());

                    Request request = builder.build();

                    Response response = null;

                    try {
                        // Blocking call, allowed because doInBackground runs on a worker thread.
                        // If it throws, response stays null, the next line throws
                        // NullPointerException and the outer catch takes it.
                        response = client.newCall(request).execute();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                    // string() reads the whole body; its IOException lands in the catch below the
                    // JSON block.
                    String body = response.body().string();

                    try {
                        JSONObject json = new JSONObject(body);
                        // The body must be a JSON object with a string "finalUrl". If the field is
                        // missing or malformed, finalUrl stays null.
                        setFinalUrl(json.getString("finalUrl"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }catch (IOException e){
                    e.printStackTrace();
                }

                // If finalUrl is still null, Uri.parse throws. The outer catch takes it,
                // publishProgress is skipped and the loading dialog is closed.
                Uri hlsUri = Uri.parse(finalUrl);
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
                // Reached on a failed request, a body that cannot be read, or a null finalUrl; the
                // dialog closes and the player gets no video.
                dataDialog.dismiss();
            }

            return null;
        }

    }

    /**
     * Writes the shared static field and returns the stored value.
     */
    static String setFinalUrl(String url) {

        finalUrl = url;
        return finalUrl;

    }

    static String getVideoUrl() {

        return videoUrl;
    }

}
