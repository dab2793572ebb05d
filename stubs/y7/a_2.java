// Stand-in for ExoPlayer's Id3Decoder (minified as y7.a_2) with FramePredicate (a_3, a marker: its implementor overrides nothing); compile-only.
package y7;
public final class a_2 {
    public interface a_3 {
    }
}
