/*
 * Plays an HLS stream full-screen through NoPlayer, with ExoPlayer preferred and no ads. onCreate
 * reads the url and builds and attaches the player. Each onStart runs LoadVideoTask, which hands
 * the url to the player on the main thread and then registers listeners that start playback and
 * dismiss the task's progress dialog. onStop stops the player and onDestroy releases it.
 */
package com.elberio.appeight.PlayerModel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.elberio.appeight.R;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

/**
 * Full-screen player with no ads that loads the "url" extra itself as HLS. The load starts in
 * onStart.
 */
public class NoPlayerActivityNoAds extends Activity {

    NoPlayer player;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because window features cannot be requested after content
        // is set.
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
        player.getListeners().addErrorListener(new NoAdsErrorListener(this));
        player.attach((PlayerView) findViewById(R.id.player_view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onStart() {
        // Runs after onCreate has built the player, and again each time the activity is restarted
        // after onStop.
        new LoadVideoTask().execute(videoUrl);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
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
        final NoPlayerActivityNoAds activity = NoPlayerActivityNoAds.this;

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(NoPlayerActivityNoAds.this);
            progressDialog.setMessage("Data Loading ... ");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... urls) {
            // The task is executed with a single url, so only urls[0] is read.
            Uri hlsUri = Uri.parse(urls[0]);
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
            player.getListeners().addPreparedListener(new NoAdsPreparedListener(this));
            player.getListeners().addBufferStateListener(new NoAdsDialogListener(this));
        }
    }
}
