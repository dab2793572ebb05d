// Stand-in for ExoPlayer's ExtractorsFactory (readable name used in the tree); compile-only: the method its implementor overrides.
package extraction;
public interface ExtractorSource {
    MediaExtractor[] createExtractors_2();
}
