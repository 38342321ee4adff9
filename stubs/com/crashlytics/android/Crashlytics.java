// Stand-in for the Crashlytics crash-report kit (crash-report service; not rebuilt, a no-op, nothing goes on the network).
package com.crashlytics.android;

import c.a.a.a.f;

public class Crashlytics implements f.Kit {
}
