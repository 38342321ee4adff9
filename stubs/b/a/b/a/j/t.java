// Stand-in for ExoPlayer's HttpDataSource (its factory; MediaPlayer reads the media itself).
package b.a.b.a.j;

public interface t {
    interface b_2 {}
}
