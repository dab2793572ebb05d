// Stand-in for ExoPlayer's VideoFrameReleaseHelper (minified as e9.i_2); compile-only: the fields set and DisplayHelper.Listener (a marker: its implementor overrides nothing).
package e9;
public final class i_2 {
    public long k, l;
    public interface b_2 {
        interface a_2 {
        }
    }
}
