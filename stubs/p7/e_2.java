// Stand-in for a minified ExoPlayer extractor (p7.e_2, FragmentedMp4Extractor shape); compile-only: the constructor the merged lambdas call.
package p7;
import java.util.List;
public final class e_2 implements h7.h_2 {
    public e_2(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats) {}
}
