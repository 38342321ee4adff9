// Stand-in for ExoPlayer's UnsupportedDrmException.
package com.google.android.exoplayer2.drm;

/** Reason 1: the scheme is not supported. */
public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
