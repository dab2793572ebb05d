// Stand-in for ExoPlayer's DefaultExtractorsFactory (readable name used in the tree); compile-only: ExtensionLoader.ConstructorSupplier.
package extractor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
public final class DefaultExtractorFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
        }
    }
}
