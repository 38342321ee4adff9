// Stand-in for the OneSignal push SDK's entry point (push service; not rebuilt, a no-op, nothing goes on the network).
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** Starts setting up push for the app. */
    public static OneSignal startInit(Context context) {
        return new OneSignal();
    }

    /** Finishes the set-up; the stand-in has no push service to start. */
    public void init() {
    }
}
