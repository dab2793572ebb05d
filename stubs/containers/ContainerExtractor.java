// Stand-in for a Google ExoPlayer extractor (readable name used in the tree); compile-only: its constructor.
package containers;
public final class ContainerExtractor implements extraction.MediaExtractor {
    public ContainerExtractor(int flags) {}
}
