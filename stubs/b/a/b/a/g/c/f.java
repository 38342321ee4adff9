// Stand-in for ExoPlayer's DashMediaSource (its manifest Uri goes to MediaPlayer like any other).
package b.a.b.a.g.c;

import android.net.Uri;
import android.os.Handler;

import b.a.b.a.g.q;
import b.a.b.a.j.g;

public final class f extends q {
    public f(Uri uri, g.a_2 manifestDataSourceFactory, i.a_2 chunkSourceFactory, Handler handler,
            q.a_2 listener) {
        super(uri, handler, listener);
    }
}
