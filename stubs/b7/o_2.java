// Stand-in for ExoPlayer's ExoPlaybackException (minified as b7.o_2); compile-only: the factory the merged lambdas call.
package b7;
public final class o_2 extends Exception {
    public static o_2 b(RuntimeException cause, int errorCode) { return null; }
}
