// Stand-in for ExoPlayer's SsMediaSource (its manifest Uri goes to MediaPlayer like any other).
package b.a.b.a.g.d;

import android.net.Uri;
import android.os.Handler;

import b.a.b.a.g.q;
import b.a.b.a.j.g;

public final class e extends q {
    public e(Uri uri, g.a_2 manifestDataSourceFactory, b.a.b.a.g.d.a_2.a_3 chunkSourceFactory,
            Handler handler, q.a_2 listener) {
        super(uri, handler, listener);
    }
}
