// Stand-in for ExoPlayer's DefaultDrmSessionManager (the MediaPlayer stand-in opens no DRM sessions).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public final class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {
    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback,
            HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler, EventListener eventListener) {}

    /** Listener of DRM session events; no sessions are opened, so none are reported. */
    public interface EventListener {}
}
