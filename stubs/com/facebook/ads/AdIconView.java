// Stand-in for Facebook Audience Network's AdIconView (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stays blank: the placeholder creative has no image. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
