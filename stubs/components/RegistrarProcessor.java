// Stand-in for Firebase's ComponentRegistrarProcessor (readable name used in the tree); compile-only: the method its implementor overrides.
package components;
import com.google.firebase.components.ComponentRegistrar;
import java.util.List;
public interface RegistrarProcessor {
    List processRegistrar(ComponentRegistrar registrar);
}
