// Stand-in for ExoPlayer's ExtractorMediaSource (a file or stream MediaPlayer opens).
package b.a.b.a.g;

import android.net.Uri;
import android.os.Handler;

import b.a.b.a.d.c_2;
import b.a.b.a.j.g;

public final class o extends q {
    public o(Uri uri, g.a_2 dataSourceFactory, c_2 extractorsFactory, Handler handler, a_2 listener) {
        super(uri, handler, listener);
    }
}
