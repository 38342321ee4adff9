// Stand-in for the Fabric SDK's entry point (crash-report service; not rebuilt, a no-op, nothing goes on the network).
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    /** A service that Fabric starts. */
    public interface Kit {
    }

    /** Starts the kits; the stand-in has no service to start. */
    public static void with(Context context, Kit... kits) {
    }
}
