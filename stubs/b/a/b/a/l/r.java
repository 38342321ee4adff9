// Stand-in for ExoPlayer's VideoRendererEventListener.
package b.a.b.a.l;

public interface r {
    void onVideoSizeChanged(int width, int height);
}
