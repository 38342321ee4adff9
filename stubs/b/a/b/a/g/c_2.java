// Stand-in for ExoPlayer's BehindLiveWindowException (MediaPlayer reports none of these).
package b.a.b.a.g;

import java.io.IOException;

public final class c_2 extends IOException {}
