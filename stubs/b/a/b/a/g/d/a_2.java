// Stand-in for ExoPlayer's DefaultSsChunkSource (its factory; MediaPlayer loads the chunks itself).
package b.a.b.a.g.d;

import b.a.b.a.j.g;

public final class a_2 {
    public static final class a_3 {
        public a_3(g.a_2 dataSourceFactory) {}
    }
}
