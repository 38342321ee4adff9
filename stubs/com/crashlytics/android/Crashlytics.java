// Stand-in for the Crashlytics crash-report kit (crash-report service; not rebuilt, a no-op, nothing goes on the network).
package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;

public class Crashlytics implements Fabric.Kit {
}
