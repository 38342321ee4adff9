// Stand-in for ExoPlayer's DefaultDashChunkSource (its factory; MediaPlayer loads the chunks itself).
package b.a.b.a.g.c;

import b.a.b.a.j.g;

public final class i {
    public static final class a_2 {
        public a_2(g.a_2 dataSourceFactory) {}
    }
}
