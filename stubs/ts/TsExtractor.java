// Stand-in for ExoPlayer's TsExtractor (readable name used in the tree); compile-only.
package ts;
public final class TsExtractor implements extractor.Extractor {
}
