// Stand-in for the OneSignal push SDK's entry point (push service; not rebuilt, a no-op, nothing goes on the network).
package com.onesignal;

import android.content.Context;

public class ma {
    /** Starts setting up push for the app. */
    public static ma g(Context context) {
        return new ma();
    }

    /** Finishes the set-up; the stand-in has no push service to start. */
    public void a() {
    }
}
