// Stand-in for Facebook Audience Network's Ad (ad service; not rebuilt, nothing goes on the network).
package com.facebook.ads;

public interface Ad {
}
