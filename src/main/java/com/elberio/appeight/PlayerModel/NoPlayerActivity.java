/*
 * Plays an HLS stream full-screen through NoPlayer, with ExoPlayer preferred, after an AdMob
 * interstitial has been requested. onCreate builds and attaches the player and loads the ad.
 * LoadVideoTask hands the url to the player and registers the prepared and buffer listeners, which
 * start playback and close its progress dialog. onStop stops the player, onRestart runs the task
 * again, and onDestroy releases the player.
 */
package com.elberio.appeight.PlayerModel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

/**
 * Full-screen player that loads the "url" extra itself as HLS. The load starts from the
 * interstitial ad callbacks (NoPlayerAdListener), so playback waits for the ad to settle.
 */
public class NoPlayerActivity extends Activity {

    NoPlayer player;
    /**
     * Static, so it holds the url of whichever instance ran onCreate last, and it outlives the
     * activity; getVideoUrl returns it to other classes in the package.
     */
    private static String videoUrl;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);
        // getExtras returns null when the intent carries no extras, so the starting intent has to
        // supply "url".
        videoUrl = this.getIntent().getExtras().getString("url");

        PlayerBuilder playerBuilder = new PlayerBuilder();
        playerBuilder.withPriority(PlayerType.EXO_PLAYER);
        player = playerBuilder.build(this);
        player.getListeners().addErrorListener(new NoPlayerErrorListener(this));
        player.attach((PlayerView) findViewById(R.id.player_view));

        interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from the app info that InfoStore has saved, and it has to be set
        // before loadAd is called.
        interstitialAd.setAdUnitId(new InfoStore(this).loadInfo().getGinterId());
        interstitialAd.setAdListener(new NoPlayerAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.stop();
    }

    /**
     * onStop stopped the player, so coming back to the activity loads the url again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new LoadVideoTask().execute(videoUrl);
    }

    /**
     * Hands the url to the player on the main thread, then adds the listeners that start playback
     * and close the dialog.
     */
    public class LoadVideoTask extends AsyncTask<String, Uri, Void> {
        /**
         * Gives the listeners the outer activity, which is how they reach the player.
         */
        final NoPlayerActivity activity = NoPlayerActivity.this;

        /**
         * Created in onPreExecute and dismissed by the prepared listener once the stream is ready.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(NoPlayerActivity.this);
            progressDialog.setMessage("Data Loading ... ");
            // Back closes the dialog without stopping the load.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            Uri hlsUri = Uri.parse(urls[0]);
            // The load is posted to the main thread, where the player was built, instead of
            // running on this worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    player.loadVideo(hlsUri, ContentType.HLS);
                }
            });
            // Triggers onProgressUpdate on the main thread, which adds the listeners.
            publishProgress(hlsUri);
            return null;
        }

        @Override
        protected void onProgressUpdate(Uri... values) {
            player.getListeners().addPreparedListener(new NoPlayerPreparedListener(this));
            player.getListeners().addBufferStateListener(new NoPlayerDialogListener(this));
        }
    }

    /**
     * Returns the static url, which is null until some instance has run onCreate.
     */
    static String getVideoUrl() {
        return videoUrl;
    }
}
