// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (MediaPlayer reads the media itself).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {}
}
