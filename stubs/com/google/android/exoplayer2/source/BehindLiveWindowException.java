// Stand-in for ExoPlayer's BehindLiveWindowException (MediaPlayer reports none of these).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {}
