// Stand-in for ExoPlayer's ExtractorMediaSource (a file or stream MediaPlayer opens).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource extends MediaSource {
    /**
     * Both factories are ignored, unlike ExoPlayer's.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
            Handler handler, MediaSourceEventListener listener) {
        super(uri, handler, listener);
    }
}
