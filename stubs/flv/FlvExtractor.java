// Stand-in for ExoPlayer's FlvExtractor (readable name used in the tree); compile-only.
package flv;
public final class FlvExtractor implements extractor.Extractor {
}
