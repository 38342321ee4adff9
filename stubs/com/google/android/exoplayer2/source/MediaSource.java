// Stand-in for ExoPlayer's MediaSource (one window, played by MediaPlayer from its Uri).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

public abstract class MediaSource {
    public final Uri uri;
    private final Handler handler;
    private final MediaSourceEventListener listener;

    protected MediaSource(Uri uri, Handler handler, MediaSourceEventListener listener) {
        this.uri = uri;
        this.handler = handler;
        this.listener = listener;
    }

    /** Posts a failure to open this source to its listener. */
    public void loadError(IOException error) {
        handler.post(() -> listener.onLoadError(error));
    }
}
