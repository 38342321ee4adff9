// Stand-in for ExoPlayer's VideoRendererEventListener.
package com.google.android.exoplayer2.video;

public interface VideoRendererEventListener {
    void onVideoSizeChanged(int width, int height);
}
