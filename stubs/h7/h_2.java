// Stand-in for ExoPlayer's Extractor (minified as h7.h_2); compile-only marker.
package h7;
public interface h_2 {
}
