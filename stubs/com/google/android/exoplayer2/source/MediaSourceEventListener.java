// Stand-in for ExoPlayer's MediaSourceEventListener (a source's load errors).
package com.google.android.exoplayer2.source;

import java.io.IOException;

/** Listener of the source's load errors. */
public interface MediaSourceEventListener {
    void onLoadError(IOException error);
}
