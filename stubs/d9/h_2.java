// Stand-in for ExoPlayer's util Consumer (minified as d9.h_2); compile-only marker: its implementor overrides nothing.
package d9;
public interface h_2 {
}
