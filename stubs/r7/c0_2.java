// Stand-in for ExoPlayer's TsExtractor (minified as r7.c0_2); compile-only: the constructor the merged lambdas call.
package r7;
public final class c0_2 implements h7.h_2 {
    public c0_2(int mode, d9.j0_2 timestampAdjuster, g_2 payloadReaderFactory, int timestampSearchBytes) {}
}
