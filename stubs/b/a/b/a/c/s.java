// Stand-in for ExoPlayer's FrameworkMediaDrm (asks the platform's MediaDrm about the scheme).
package b.a.b.a.c;

import android.media.MediaDrm;

import java.util.UUID;

public final class s {
    private s() {}

    /** Throws w with reason 1 when the platform does not support the scheme, or cannot say. */
    public static s a(UUID uuid) throws w {
        boolean supported;
        try {
            supported = MediaDrm.isCryptoSchemeSupported(uuid);
        } catch (RuntimeException e) {
            supported = false;
        }
        if (!supported) {
            throw new w(1);
        }
        return new s();
    }
}
