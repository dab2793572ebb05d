// Stand-in for ExoPlayer's Ac4Extractor (readable name used in the tree); compile-only.
package ts;
public final class Ac4Extractor implements extractor.Extractor {
}
