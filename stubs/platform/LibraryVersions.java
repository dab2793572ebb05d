// Stand-in for Firebase's LibraryVersionComponent (readable name used in the tree); compile-only: VersionExtractor.
package platform;
public final class LibraryVersions {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
