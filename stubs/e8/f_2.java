// Stand-in for a minified ExoPlayer class (e8.f_2) with a nested callback interface (a_2); compile-only marker: its implementor overrides nothing.
package e8;
public final class f_2 {
    public interface a_2 {
    }
}
