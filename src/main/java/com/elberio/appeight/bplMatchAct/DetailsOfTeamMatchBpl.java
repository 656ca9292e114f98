/*
 * Shows a team's menu screen whose two buttons open either the team's match list or its squad,
 * passing on the series and team ids this screen received. When the interstitial network is
 * "admob", a click loads an AdMob interstitial and hands this screen to an ad listener instead of
 * opening the next screen here; otherwise the next screen opens at once. When the banner network
 * is "fb", a Facebook native ad is loaded and bound into the layout. The static instance field
 * points to this screen between onCreate and onDestroy.
 */
package com.elberio.appeight.bplMatchAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elberio.appeight.R;
import com.elberio.appeight.activity.NativeAdsActivity;
import com.elberio.appeight.prefs.InfoStore;

import java.util.ArrayList;
import java.util.List;

public class DetailsOfTeamMatchBpl extends AppCompatActivity implements View.OnClickListener{

    private LinearLayout nativeAdView;
    private NativeAdLayout nativeAdContainer;
    Button matchButton, playerButton;
    String seriesId;
    String teamId;
    private InfoStore adConfig;
    final String tag = NativeAdsActivity.class.getSimpleName();
    /**
     * Created in onCreate only when the interstitial network is "admob"; onClick uses it only
     * under the same check.
     */
    InterstitialAd admobInterstitial;

    NativeAd nativeAd;

    /**
     * Creates a Facebook native ad with the id from getGnativeId and binds it once it has loaded;
     * errors, media, clicks and impressions are ignored.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, adConfig.loadInfo().getGnativeId());
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // nativeAd was assigned before loadAd, so this drops any earlier view registration
                // before binding.
                if (nativeAd != null) {
                    nativeAd.unregisterView();
                }
                bindNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }
    /**
     * Builds an AdMob request marked with one test device and loads it into admobInterstitial,
     * which must already exist.
     */
    private void loadAdmobAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();



        adRequestBuilder.addTestDevice("F3E8E6565BAF82DC9EF6845002847D2C");

        AdRequest adRequest = adRequestBuilder.build();

        admobInterstitial.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
    @Override
    public void onClick(final View view) {

        // The interstitial request starts on every click, before the button is identified.
        if (adConfig.loadInfo().getInterAds().equals("admob")) {
            loadAdmobAd();
        }


        // A click from any other view id does nothing after the ad request.
        switch (view.getId()) {
            case R.id.mathc_bpl_list_button:
                if (adConfig.loadInfo().getInterAds().equals("admob")) {

                    // No screen is opened here; DetailsOfTeamMatchBplAdListener gets this activity
                    // and reacts to the interstitial's events.
                    admobInterstitial.setAdListener(new DetailsOfTeamMatchBplAdListener(this));
                } else {
                    // Both ids are forwarded because BplTeamMatchDetailsAct reads "series_id" and
                    // "team_id" from its extras.
                    Intent intent = new Intent(DetailsOfTeamMatchBpl.this, BplTeamMatchDetailsAct.class);
                    intent.putExtra("series_id",seriesId);
                    intent.putExtra("team_id",teamId);
                    startActivity(intent);
                    // open_next/close_main is the forward pair; Back applies the reverse pair.
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
                break;
            case R.id.player_bpl_list_button:
                if (adConfig.loadInfo().getInterAds().equals("admob")) {

                    // As for the match button, the squad path is left to
                    // DetailsOfTeamSquadBplAdListener.
                    admobInterstitial.setAdListener(new DetailsOfTeamSquadBplAdListener(this));
                } else {
                    // BplTeamSquadListDetailsAct needs the same two extras.
                    Intent intent1 = new Intent(DetailsOfTeamMatchBpl.this, BplTeamSquadListDetailsAct.class);
                    intent1.putExtra("series_id",seriesId);
                    intent1.putExtra("team_id",teamId);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.open_next, R.anim.close_main);
                }
                break;

        }
    }

    /**
     * Set in onCreate to the most recently created screen, and cleared when that screen is
     * destroyed.
     */
    static DetailsOfTeamMatchBpl instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = new InfoStore(this);
        instance = this;
        // The intent must carry extras; the ids are only stored here and forwarded on click.
        seriesId = getIntent().getExtras().getString("series_id");
        teamId = getIntent().getExtras().getString("team_id");
        setContentView(R.layout.activity_details_of_team_match_bpl);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        matchButton = (Button) findViewById(R.id.mathc_bpl_list_button);
        playerButton = (Button) findViewById(R.id.player_bpl_list_button);
        matchButton.setOnClickListener(this);
        playerButton.setOnClickListener(this);
        // The interstitial object exists only under this condition, which matches the checks in
        // onClick.
        if (adConfig.loadInfo().getInterAds().equals("admob")) {
            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId(adConfig.loadInfo().getGinterId());
        }
        // The native ad depends on the banner setting, not the interstitial one.
        if (adConfig.loadInfo().getBannerAds().equals("fb")) {
            loadNativeAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing only when the field still points here keeps a newer screen, created before this
        // one is destroyed, in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates native_ads into native_ad_container, adds the AdChoices view, fills the text fields
     * from the ad and registers the title and call-to-action as clickable.
     */
    void bindNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing false returns the inflated root itself, which the LinearLayout cast relies on;
        // it is attached on the next line.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ads, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Emptied first so the options view is the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
