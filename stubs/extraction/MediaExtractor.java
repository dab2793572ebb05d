// Stand-in for ExoPlayer's Extractor (readable name used in the tree); compile-only marker.
package extraction;
public interface MediaExtractor {
}
