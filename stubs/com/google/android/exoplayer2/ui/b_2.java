// Stand-in for ExoPlayer's PlaybackControlView.VisibilityListener.
package com.google.android.exoplayer2.ui;

public interface b_2 {
    /** The controller became visible (View.VISIBLE) or hidden (View.GONE). */
    void c(int visibility);
}
