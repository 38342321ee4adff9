// Stand-in for ExoPlayer's FrameworkMediaCrypto (only a type argument here).
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {}
