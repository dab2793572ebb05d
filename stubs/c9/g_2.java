// Stand-in for a minified ExoPlayer upstream interface (c9.g_2); compile-only marker: its implementor overrides nothing.
package c9;
public interface g_2 {
}
