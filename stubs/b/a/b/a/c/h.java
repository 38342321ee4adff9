// Stand-in for ExoPlayer's DefaultDrmSessionManager (the MediaPlayer stand-in opens no DRM sessions).
package b.a.b.a.c;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public final class h<T> implements m<T> {
    public h(UUID uuid, s mediaDrm, t callback, HashMap<String, String> optionalKeyRequestParameters,
            Handler eventHandler, a_2 eventListener) {}

    /** Listener of DRM session events; no sessions are opened, so none are reported. */
    public interface a_2 {}
}
