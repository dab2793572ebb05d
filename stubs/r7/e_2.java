// Stand-in for a minified ExoPlayer ts-package extractor (r7.e_2); compile-only: the constructor the merged lambdas call.
package r7;
public final class e_2 implements h7.h_2 {
    public e_2(int flags) {}
}
