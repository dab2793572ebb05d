// Stand-in for ExoPlayer's MediaCodecUtil (readable name used in the tree, also codec.CodecUtil); compile-only: its codec pattern and ScoreProvider.
package codecs;
public final class CodecLookup {
    public interface Ranker {
        int getScore(Object codecInfo);
    }
}
