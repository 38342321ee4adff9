// Stand-in for Facebook Audience Network's NativeBannerAd (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** A native ad without media; loads and fills like NativeAd. */
public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, AdIconView icon, List<View> clickableViews) {
    }
}
