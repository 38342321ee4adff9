// Stand-in for ExoPlayer's DefaultBandwidthMeter (MediaPlayer measures for itself).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {}
