/*
 * Plays one video, taken from the URL in the launching intent, with EasyVideoPlayer, and adds a
 * Facebook banner for one id value plus an AdMob interstitial. The video source is not set here:
 * PlayerAdListener sets it once the interstitial closes or fails to load. The activity is its own
 * player callback. Most callbacks are empty, while retry, submit, buffering and errors show
 * toasts. Pausing the activity pauses the player.
 */
package com.elberio.appeight.PlayerModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.elberio.appeight.prefs.NetworkUtil;

public class Playerthree extends AppCompatActivity implements EasyVideoCallback{


    private AdView bannerAd;

    /**
     * Static and package-visible so PlayerAdListener can read it; every onCreate overwrites it, so
     * the newest launch's URL wins.
     */
    static String videoUrl;
    private static String videoId;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    EasyVideoPlayer videoPlayer;
    private InfoStore appSettings;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = new InfoStore(this);
        setContentView(R.layout.activity_playerthree);

        NetworkUtil.checkNetwork(this);

        FrameLayout adContainer = findViewById(R.id.adViewContainer);
        // The launching intent must carry both "url" and "id" extras. getExtras() returns null
        // when there are none, and a missing id makes the equals check below throw.
        videoUrl=getIntent().getExtras().getString("url");
        videoId=getIntent().getExtras().getString("id");

        videoPlayer=findViewById(R.id.player);
        videoPlayer.setCallback(this);
        // With autoplay on, playback starts as soon as PlayerAdListener sets the source, with no
        // start call here.
        videoPlayer.setAutoPlay(true);
        videoPlayer.setAutoFullscreen(true);
        // Only the id "only3both" gets the Facebook banner. Any other id hides the container with
        // INVISIBLE, which still keeps its layout space.
        if (videoId.equals("only3both"))
        {
            // The banner placement ID comes from stored settings.
            bannerAd = new AdView(this, appSettings.loadInfo().getFbbannerId(), AdSize.BANNER_320_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
        }
        else{
            adContainer.setVisibility(View.INVISIBLE);
        }

        // The video source is set only by PlayerAdListener, on either ad
        // outcome. So playback waits until this ad request settles.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(appSettings.loadInfo().getGinterId());
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd.setAdListener(new PlayerAdListener(this));
        loadInterstitialAd();

    }

    /**
     * Builds a request with a test device added and loads it into interstitialAd, whose outcome
     * reaches PlayerAdListener.
     */
    private void loadInterstitialAd() {

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addTestDevice("00B4427BAB18B56A86BE264FF52A1249");
        AdRequest testRequest = builder.build();
        interstitialAd.loadAd(testRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player along with the activity stops playback from continuing in the
        // background.
        videoPlayer.pause();
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    
    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
        Toast.makeText(this, "Retry", Toast.LENGTH_SHORT).show();
        }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {
        Toast.makeText(this, "Submit", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {
        // Shows a long toast for every buffering update, using the percent the player reports.
        Toast.makeText(this, "onBuffering(): " + percent + "%", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        // An error only toasts the exception message; the activity stays open and no source is
        // retried.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
