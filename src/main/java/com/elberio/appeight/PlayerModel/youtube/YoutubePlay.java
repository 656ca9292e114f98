/*
 * Plays one YouTube video from intent extras and preloads StartApp, Facebook and AdMob
 * interstitials in onCreate. On back press, the "time" extra picks which network's ad to show. If
 * that ad is not ready, or the value matches none of the three, the activity just finishes. The
 * AdMob interstitial refills itself through YoutubeAdCloseListener after each close.
 */
package com.elberio.appeight.PlayerModel.youtube;

import android.os.Bundle;
import android.view.Window;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class YoutubePlay extends YoutubeBaseActivity {

	private String videoId;
    private String url;
    private String time;

    private StartAppAd startAppAd = new StartAppAd(this);
    
	InterstitialAd facebookInterstitial;
	com.google.android.gms.ads.InterstitialAd admobInterstitial;
	private InfoStore settings;

    @Override
	public void onBackPressed() {
		// The three accepted values are "tubeadmob", "tubestart" and "tubefb". super.onBackPressed
		// runs after whichever branch is taken.
		if(time.equals("tubeadmob") && admobInterstitial.isLoaded()){
			admobInterstitial.show();
			finish();}
		else if(time.equals("tubestart") && startAppAd.isReady()){
			startAppAd.showAd();
			finish();
		}
		else if(time.equals("tubefb") && facebookInterstitial.isAdLoaded()){
			facebookInterstitial.show();
			finish();
		}
		else{
		finish();}
		super.onBackPressed();
	}

    @Override
    protected YouTubePlayer.Provider getPlayerView() {
    return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before setContentView installs the content.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        settings = new InfoStore(this);
        setContentView(R.layout.youtube);
        // Reads the "url", "id" and "time" extras. "time" is compared in onBackPressed, so it is
        // expected to be present.
        url = (String) getIntent().getExtras().get("url");
        videoId = getIntent().getExtras().getString("id");
        time = getIntent().getExtras().getString("time");
        YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
        // Results come back to onInitializationSuccess here or to the base class's failure
        // handler.
        youTubeView.initialize(getString(R.string.youtube_api_key), this);
        // STARTAPP CODES
		StartAppSDK.init(this,getResources().getString(R.string.startappid), false);
		StartAppAd.disableSplash();
        startAppAd.loadAd();
	// STARTAPP CODES
		
		facebookInterstitial = new InterstitialAd(this, settings.loadInfo().getFbinterId());
		facebookInterstitial.loadAd();
		admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
		admobInterstitial.setAdUnitId(settings.loadInfo().getGinterId());
		admobInterstitial.setAdListener(new YoutubeAdCloseListener(this));
		// The close listener is set before the first load, so every closed ad triggers another
		// request.
		loadAdmobInterstitial();
		
		// This listener is attached after loadAd has already been started.
		facebookInterstitial.setAdListener(new YoutubeInterstitialListener(this));
    }
    
    @Override
    protected void onPause()
    {
            super.onPause();
            // StartApp is given the activity's pause and resume events so its ad state follows the
            // screen.
            startAppAd.onPause();
    }
   
    @Override
    protected void onResume()
    {
            super.onResume();
            startAppAd.onResume();
    }
    
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,boolean wasRestored) {
        // On a restored player the video is already set up, so it is cued only on a fresh start.
        // The "url" extra is what is passed to cueVideo.
        if (!wasRestored) {
        player.cueVideo(url);
        }
    }

	/**
	 * Builds a new AdRequest for each load. It is also called by YoutubeAdCloseListener.
	 */
	final void loadAdmobInterstitial() {
		AdRequest request = new AdRequest.Builder().addTestDevice("00B4427BAB18B56A86BE264FF52A1249").build();
		admobInterstitial.loadAd(request);
	}
    
}
