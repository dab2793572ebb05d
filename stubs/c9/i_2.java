// Stand-in for ExoPlayer's CacheWriter (minified as c9.i_2) with ProgressListener (a_2); compile-only marker: its implementor overrides nothing.
package c9;
public final class i_2 {
    public interface a_2 {
    }
}
