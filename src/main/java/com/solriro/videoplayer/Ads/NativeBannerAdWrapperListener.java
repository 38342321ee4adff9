/*
 * Native-banner counterpart of the native wrapper: on load it inflates native_banner_ad_unit into
 * the container, fills title, social context, sponsored label and call to action, adds AdChoices
 * and makes title and call-to-action clickable. Errors are forwarded; the other three callbacks do
 * nothing, and exceptions are caught and dropped.
 */
package com.solriro.videoplayer.Ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import saxvideoplayer.hdvideoplayer.video.player.ultrahd.sxvideoplayer.R;

final class NativeBannerAdWrapperListener implements NativeAdListener {
    final NativeAdListener listener;
    final NativeBannerAd ad;
    final Context context;
    final ViewGroup container;

    NativeBannerAdWrapperListener(NativeAdListener listener, NativeBannerAd ad, Context context, ViewGroup container) {
        this.listener = listener;
        this.ad = ad;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        try {
            this.listener.onError(ad, adError);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // A callback ad that differs from the held one means the caller hears onAdLoaded
            // twice.
            if (this.ad != ad) {
                this.listener.onAdLoaded(ad);
            }

            // Drops any earlier registration so the ad can be bound to the new layout.
            this.ad.unregisterView();

            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(context);
            // Add the Native Ad View
            View adView = inflater.inflate(R.layout.native_banner_ad_unit, container, false);
            // Appended to what the container already holds; nothing is removed first.
            container.addView(adView);

            // Shown before filling, so an exception below leaves a visible, partly filled view.
            this.container.setVisibility(View.VISIBLE);

            // Add the AdChoices icon
            RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(context, this.ad, true);
            // Index 0 places the AdChoices icon ahead of other children.
            adChoicesContainer.addView(adChoicesView, 0);

            // Create native UI using the ad metadata.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            // This layout uses native_icon_view, not native_ad_icon.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text
            nativeAdCallToAction.setText(this.ad.getAdCallToAction());
            // INVISIBLE keeps the button's space when there is no call to action.
            nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(this.ad.getAdvertiserName());
            nativeAdSocialContext.setText(this.ad.getAdSocialContext());
            sponsoredLabel.setText(this.ad.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The inflated adView is registered with the icon; the native wrapper registers the
            // container with a media view instead.
            this.ad.registerViewForInteraction(adView, nativeAdIcon, clickableViews);

            // Skipped when any earlier step throws.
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
