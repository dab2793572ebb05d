// Stand-in for a Google ExoPlayer analytics lambda class (minified as c7.c_2); compile-only: its constructor.
package c7;

public final class c_2 {
    public c_2(b_2.a_2 eventTime, int kind) {}
}
