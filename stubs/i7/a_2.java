// Stand-in for a minified ExoPlayer extractor (i7.a_2); compile-only: the constructor the merged lambdas call.
package i7;
public final class a_2 implements h7.h_2 {
    public a_2(int flags) {}
}
