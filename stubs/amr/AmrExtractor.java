// Stand-in for ExoPlayer's AmrExtractor (readable name used in the tree); compile-only: its constructor.
package amr;
public final class AmrExtractor implements extractor.Extractor {
    /**
     * Ignores flags, unlike AmrExtractor, which keeps them to steer extraction.
     */
    public AmrExtractor(int flags) {}
}
