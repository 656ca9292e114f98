/*
 * Loads one Facebook native ad and builds its view from the native_ads layout. onCreate creates
 * settings before loadNativeAd, which reads the placement id through it and attaches
 * NativeAdsListener with this activity before loading. inflateAd is package-visible and takes the
 * loaded ad to fill and register the views.
 */
package com.elberio.appeight.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.elberio.appeight.R;
import com.elberio.appeight.prefs.InfoStore;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsActivity extends AppCompatActivity {
    final String tag = NativeAdsActivity.class.getSimpleName();
    private LinearLayout adLayout;
    private NativeAdLayout adContainer;
    NativeAd nativeAd;
    private InfoStore settings;

    private void loadNativeAd() {
        // The placement id comes from the stored record's getGnativeId; settings must already be
        // set, which is why onCreate creates it first.
        this.nativeAd = new NativeAd(this, this.settings.loadInfo().getGnativeId());
        this.nativeAd.setAdListener(new NativeAdsListener(this));
        this.nativeAd.loadAd();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ads);
        this.settings = new InfoStore(this);
        loadNativeAd();
    }

    /**
     * Calling unregisterView first detaches views registered by an earlier call, so the ad can be
     * bound to the newly inflated layout.
     */
    void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        this.adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates with attachToRoot false so the layout gets the container's layout params, then
        // adds it explicitly on the next line.
        this.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ads, this.adContainer, false);
        this.adContainer.addView(this.adLayout);

        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, this.adContainer);
        // The choices container is cleared first, so it holds one AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = (AdIconView) this.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) this.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) this.adLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and call-to-action button are listed as clickable; the whole layout,
        // media and icon are passed for impression and media handling.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
