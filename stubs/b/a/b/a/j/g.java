// Stand-in for ExoPlayer's DataSource (its factory; MediaPlayer reads the media itself).
package b.a.b.a.j;

public interface g {
    interface a_2 {}
}
