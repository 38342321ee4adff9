// Stand-in for ExoPlayer's HttpMediaDrmCallback (no license is requested; nothing goes on the network).
package b.a.b.a.c;

public final class t {
    public t(String licenseUrl, b.a.b.a.j.t.b_2 dataSourceFactory) {}

    /** Sets a key request property; unused, since no license is requested. */
    public void a(String name, String value) {}
}
