// Stand-in for ExoPlayer's ExoPlayer interface (its event listener).
package b.a.b.a;

public interface i_2 {
    interface a_2 extends B.b_2 {}
}
