// Stand-in for ExoPlayer's ExoPlayer interface (its event listener).
package com.google.android.exoplayer2;

public interface ExoPlayer {
    interface EventListener extends Player.EventListener {}
}
