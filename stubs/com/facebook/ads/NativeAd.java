// Stand-in for Facebook Audience Network's NativeAd (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Its creative is empty until a load fills the fixed placeholder: title, body, call to action. */
public class NativeAd implements Ad {
    private NativeAdListener listener;
    private String title;
    private String body;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Fills the placeholder at once, or fails while AdSettings.failLoads is set. */
    public void loadAd() {
        if (AdSettings.failLoads) {
            listener.onError(this, new AdError());
            return;
        }
        title = "Sample ad";
        body = "A placeholder ad; nothing is fetched.";
        callToAction = "Learn more";
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return title;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    /** The placeholder has no social context. */
    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Clicks and impressions are not counted here, so binding views and freeing the ad do nothing. */
    public void registerViewForInteraction(View container, MediaView media, AdIconView icon, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
    }
}
