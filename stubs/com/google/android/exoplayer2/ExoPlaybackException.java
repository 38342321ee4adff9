// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

/** A player error: type is 0 for a source, 1 for a renderer. */
public final class ExoPlaybackException extends Exception {
    public final int type;

    public ExoPlaybackException(int type, Exception cause) {
        super(cause);
        this.type = type;
    }

    /** The renderer's exception. */
    public Exception getRendererException() {
        return (Exception) getCause();
    }

    /** The source's exception. */
    public Exception getSourceException() {
        return (Exception) getCause();
    }
}
