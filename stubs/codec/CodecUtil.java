// Stand-in for ExoPlayer's MediaCodecUtil (readable name used in the tree); compile-only: ScoreProvider.
package codec;
public final class CodecUtil {
    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
