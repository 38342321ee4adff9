// Stand-in for ExoPlayer's PlaybackControlView (its VisibilityListener).
package com.google.android.exoplayer2.ui;

public final class PlaybackControlView {
    public interface VisibilityListener {
        /** The controller became visible (View.VISIBLE) or hidden (View.GONE). */
        void onVisibilityChange(int visibility);
    }
}
