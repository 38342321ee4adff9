// Stand-in for ExoPlayer's DefaultDashChunkSource (its factory; MediaPlayer loads the chunks itself).
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {
    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {}
    }
}
