/*
 * Plays an HLS stream full-screen through NoPlayer, with ExoPlayer preferred, while a Facebook
 * interstitial is loaded with an id from InfoStore. Each onStart runs LoadVideoTask, which hands
 * the url to the player and registers listeners that start playback and dismiss its progress
 * dialog. onStop stops the player and onDestroy releases it. Because the load happens in onStart,
 * the stream is loaded again every time the activity becomes visible again.
 */
package com.elberio.appeight.PlayerModel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.InterstitialAd;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

/**
 * Full-screen player that loads the "url" extra itself as HLS from onStart. A Facebook
 * interstitial is loaded alongside; FbInterstitialListener acts on none of its callbacks.
 */
public class NoPlayerActivityFB extends Activity {

    NoPlayer player;
    /**
     * Read once in onCreate and reused by every onStart.
     */
    private String videoUrl;
    InterstitialAd facebookInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);
        // getExtras returns null when the intent has no extras, so "url" must be supplied.
        videoUrl = this.getIntent().getExtras().getString("url");

        PlayerBuilder playerBuilder = new PlayerBuilder();
        playerBuilder.withPriority(PlayerType.EXO_PLAYER);
        player = playerBuilder.build(this);
        player.getListeners().addErrorListener(new FbPlayerErrorListener(this));
        player.attach((PlayerView) findViewById(R.id.player_view));

        // The placement id goes to the constructor, because the Facebook SDK takes it there rather
        // than through a setter.
        facebookInterstitial = new InterstitialAd(this, new InfoStore(this).loadInfo().getFbinterId());
        facebookInterstitial.setAdListener(new FbInterstitialListener(this));
        facebookInterstitial.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onStart() {
        // onCreate has already built the player, so the player exists before this first load.
        new LoadVideoTask().execute(videoUrl);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the player is stopped here, onStart has to load the stream again.
        player.stop();
    }

    /**
     * Hands the url to the player on the main thread, then adds the listeners that start playback
     * and close the dialog.
     */
    public class LoadVideoTask extends AsyncTask<String, Uri, Void> {
        /**
         * Gives the listeners the outer activity, which is how they reach the player.
         */
        final NoPlayerActivityFB activity = NoPlayerActivityFB.this;

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(NoPlayerActivityFB.this);
            progressDialog.setMessage("Data Loading ... ");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            Uri hlsUri = Uri.parse(urls[0]);
            // Posted to the main thread, where the player was built, instead of running on this
            // worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    player.loadVideo(hlsUri, ContentType.HLS);
                }
            });
            publishProgress(hlsUri);
            return null;
        }

        @Override
        protected void onProgressUpdate(Uri... values) {
            // These listeners are built from this task, so each one closes the progress dialog of
            // its own run.
            player.getListeners().addPreparedListener(new FbPreparedListener(this));
            player.getListeners().addBufferStateListener(new FbDialogListener(this));
        }
    }
}
