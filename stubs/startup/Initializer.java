// Stand-in for AndroidX Startup's Initializer under the package startup.StartupManager uses.
package startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
