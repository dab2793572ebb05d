// Stand-in for ExoPlayer's DefaultExtractorsFactory (minified as h7.f_2); compile-only: ExtensionLoader.ConstructorSupplier (a marker: its implementor overrides nothing).
package h7;
public final class f_2 {
    public static final class a_2 {
        public interface a_3 {
        }
    }
}
