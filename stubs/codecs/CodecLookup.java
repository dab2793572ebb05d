// Stand-in for ExoPlayer's MediaCodecUtil (readable name used in the tree, also codec.CodecUtil); compile-only: its codec pattern and ScoreProvider.
package codecs;
import java.util.regex.Pattern;
public final class CodecLookup {
    public static Pattern CODEC_PATTERN;
    public interface Ranker {
        int getScore(Object codecInfo);
    }
}
