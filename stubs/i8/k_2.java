// Stand-in for a minified Google ExoPlayer class (i8.k_2); compile-only: its nested listener's call.
package i8;

public class k_2 {
    public static class b_2 {
        public void a() {}
    }
}
