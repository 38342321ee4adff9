// Stand-in for ExoPlayer's AdaptiveTrackSelection (its factory; MediaPlayer adapts nothing, so it holds nothing).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {}
    }
}
