// Stand-in for a minified ExoPlayer extractor (q7.c_2); compile-only.
package q7;
public final class c_2 implements h7.h_2 {
}
