// Stand-in for the AdMob SDK's banner AdView (ad service; not rebuilt, nothing goes on the network).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the placeholder banner at once, or fails with no fill while AdRequest.failLoads is set. */
    public void loadAd(AdRequest request) {
        if (AdRequest.failLoads) {
            listener.onAdFailedToLoad(3);
            return;
        }
        TextView creative = new TextView(getContext());
        creative.setText("Sample ad: Learn more");
        addView(creative);
        listener.onAdLoaded();
    }
}
