/*
 * Builds a native ad's view once it loads: inflates native_ad_unit into the container, fills it
 * from the ad's metadata, adds an AdChoices icon and registers icon, media and call-to-action for
 * clicks. Errors go to the caller; click, impression and media callbacks are dropped. Exceptions
 * from the caller or from view building are caught and discarded.
 */
package com.solriro.videoplayer.Ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

final class NativeAdWrapperListener implements NativeAdListener {
    final NativeAdListener listener;
    final NativeAd ad;
    final Context context;
    final ViewGroup container;

    NativeAdWrapperListener(NativeAdListener listener, NativeAd ad, Context context, ViewGroup container) {
        this.listener = listener;
        this.ad = ad;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A throwing caller listener is swallowed here instead of reaching the ad SDK's callback.
        try {
            this.listener.onError(ad, adError);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // When the callback's ad is not the held one, the caller gets onAdLoaded here and
            // again at the end.
            if (this.ad != ad) {
                this.listener.onAdLoaded(ad);
            }

            // Clears any earlier registration before registerViewForInteraction binds the ad to
            // the new views.
            this.ad.unregisterView();

            LayoutInflater inflater = LayoutInflater.from(context);
            // Add the Native Ad View
            View adView = inflater.inflate(R.layout.native_ad_unit, this.container, false);
            // addView appends, so each load that reaches here adds another ad view; nothing is
            // removed first.
            container.addView(adView);

            // Shown before filling, so a failure below leaves a partly filled view visible.
            this.container.setVisibility(View.VISIBLE);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(context, this.ad, true);
            // Index 0 puts the AdChoices icon first in its container.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdSocialContext.setText(this.ad.getAdSocialContext());
            nativeAdCallToAction.setText(this.ad.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space when there is no call to action.
            nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(this.ad.getAdvertiserName());
            nativeAdBody.setText(this.ad.getAdBodyText());
            nativeAdSponsoredLabel.setText(this.ad.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdMedia);
            clickableViews.add(nativeAdCallToAction);

            // Register the icon, media and CTA button to listen for clicks.
            this.ad.registerViewForInteraction(container, nativeAdMedia, nativeAdIcon, clickableViews);

            // Reached only if every step above succeeded; an exception skips it and the caller
            // hears nothing.
            this.listener.onAdLoaded(ad);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
