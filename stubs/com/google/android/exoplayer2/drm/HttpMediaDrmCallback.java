// Stand-in for ExoPlayer's HttpMediaDrmCallback (no license is requested; nothing goes on the network).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpMediaDrmCallback {
    public HttpMediaDrmCallback(String licenseUrl, HttpDataSource.Factory dataSourceFactory) {}

    /** Sets a key request property; unused, since no license is requested. */
    public void setKeyRequestProperty(String name, String value) {}
}
