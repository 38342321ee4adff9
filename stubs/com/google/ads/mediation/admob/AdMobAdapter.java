// Stand-in for the AdMob SDK's AdMobAdapter (ad service; not rebuilt, nothing goes on the network).
package com.google.ads.mediation.admob;

/** Only named as the key of a request's network extras. */
public class AdMobAdapter {
}
