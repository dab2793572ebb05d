// Stand-in for ExoPlayer's ExtractorsFactory (readable name used in the tree); compile-only: the method the merged lambdas override and EMPTY's factory.
package extractor;
public interface ExtractorFactory {
    Extractor[] buildExtractors();
    static Extractor[] noExtractors() { return new Extractor[0]; }
}
