// Stand-in for ExoPlayer's AudioRendererEventListener.
package b.a.b.a.a;

public interface m {
    void onAudioSessionId(int audioSessionId);
}
