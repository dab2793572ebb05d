// Stand-in for ExoPlayer's Mp3Extractor (readable name used in the tree); compile-only: its constructor.
package mp3;
public final class Mp3Extractor implements extractor.Extractor {
    /**
     * Both arguments are dropped here; ExoPlayer's Mp3Extractor keeps the flags and the forced
     * first sample timestamp for reading.
     */
    public Mp3Extractor(int flags, long forcedFirstSampleTimestampUs) {}
}
