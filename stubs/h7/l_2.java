// Stand-in for ExoPlayer's ExtractorsFactory (minified as h7.l_2); compile-only: the method the merged lambdas override.
package h7;
public interface l_2 {
    h_2[] createExtractors_2();
}
