// Stand-in for Facebook Audience Network's MediaView (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stays blank: the placeholder creative has no image. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
