// Stand-in for a minified ExoPlayer class (k8.j_2) with a nested callback interface (a_2); compile-only marker: its implementor overrides nothing.
package k8;
public final class j_2 {
    public interface a_2 {
    }
}
