// Stand-in for Facebook Audience Network's AdError (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

public class AdError {
}
