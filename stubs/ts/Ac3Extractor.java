// Stand-in for ExoPlayer's Ac3Extractor (readable name used in the tree); compile-only.
package ts;
public final class Ac3Extractor implements extractor.Extractor {
}
