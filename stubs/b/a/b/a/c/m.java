// Stand-in for ExoPlayer's DrmSessionManager.
package b.a.b.a.c;

public interface m<T> {}
