// Stand-in for Firebase's LibraryVersionComponent (minified as mb.f_2) with VersionExtractor (a_2); compile-only.
package mb;
public final class f_2 {
    public interface a_2 {
        String e(Object context);
    }
}
