// Stand-in for ExoPlayer's ConcatenatingMediaSource (its sources play one after another, one window each).
package com.google.android.exoplayer2.source;

public final class ConcatenatingMediaSource extends MediaSource {
    public final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        super(null, null, null);
        this.sources = sources;
    }
}
