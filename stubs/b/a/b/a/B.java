// Stand-in for ExoPlayer's Player interface (its event listener).
package b.a.b.a;

import b.a.b.a.g.F;
import b.a.b.a.i.i;

public interface B {
    /** Player events; the stand-in reports the state, the tracks and the errors. */
    interface b_2 {
        /** States: 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void a(boolean playWhenReady, int playbackState) {}

        default void a(F trackGroups, i trackSelections) {}

        default void a(h_2 error) {}

        default void a() {}

        default void a(L timeline, Object manifest, int reason) {}

        default void a(boolean isLoading) {}

        default void b(int repeatMode) {}

        default void b(boolean shuffleModeEnabled) {}

        default void a(int reason) {}

        default void a(z playbackParameters) {}
    }
}
