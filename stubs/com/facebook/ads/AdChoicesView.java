// Stand-in for Facebook Audience Network's AdChoicesView (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad disclosure, as a plain label. */
public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
