// Stand-in for ExoPlayer's FrameworkMediaCrypto (only a type argument here).
package b.a.b.a.c;

public final class q {}
