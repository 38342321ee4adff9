// Stand-in for ExoPlayer's DefaultExtractorsFactory (MediaPlayer extracts the media itself).
package b.a.b.a.d;

public final class c_2 {}
