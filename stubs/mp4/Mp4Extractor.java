// Stand-in for ExoPlayer's Mp4Extractor (readable name used in the tree); compile-only: its constructor.
package mp4;
public final class Mp4Extractor implements extractor.Extractor {
    /**
     * The flags are dropped here; ExoPlayer's Mp4Extractor keeps them for reading.
     */
    public Mp4Extractor(int flags) {}
}
