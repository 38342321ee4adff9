// Stand-in for ExoPlayer's HttpDataSource (its factory; MediaPlayer reads the media itself).
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource {
    interface Factory {}
}
