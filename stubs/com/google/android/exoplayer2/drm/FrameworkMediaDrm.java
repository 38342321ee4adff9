// Stand-in for ExoPlayer's FrameworkMediaDrm (asks the platform's MediaDrm about the scheme).
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;

import java.util.UUID;

public final class FrameworkMediaDrm {
    private FrameworkMediaDrm() {}

    /** Throws UnsupportedDrmException with reason 1 when the platform does not support the scheme, or cannot say. */
    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        boolean supported;
        try {
            supported = MediaDrm.isCryptoSchemeSupported(uuid);
        } catch (RuntimeException e) {
            supported = false;
        }
        if (!supported) {
            throw new UnsupportedDrmException(1);
        }
        return new FrameworkMediaDrm();
    }
}
