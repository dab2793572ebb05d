// Stand-in for a Google ExoPlayer extractor (readable name used in the tree); compile-only.
package streams;
public final class StreamExtractor implements extraction.MediaExtractor {
}
