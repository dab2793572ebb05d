// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory (minified as r7.g_2); compile-only: its constructor.
package r7;
public final class g_2 {
    public g_2(int flags) {}
}
