/*
 * Checks StartupManager's discovery of initializers from a metadata Bundle, where keys whose value
 * is "androidx.startup" name initializer classes; each one must be created once, after the ones it
 * depends on. The initializers record themselves in a shared list, so order and repeats can be
 * read from it, while Ping and Pong depend on each other to force the cycle error.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Shared by Base and Top; it is static, so the first test clears it before use.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("base");
            return "base";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top implements Initializer<String> {
        @Override
        public String create(Context context) {
            created.add("top");
            return "top";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    public static class Ping implements Initializer<String> {
        @Override
        public String create(Context context) {
            return "ping";
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Pong.class);
        }
    }

    /**
     * Inherits Ping's create and points its dependency back at Ping, closing the loop from Ping to
     * Pong and back to Ping.
     */
    public static class Pong extends Ping {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Ping.class);
        }
    }

    private static Bundle metadata(Class<?> component) {
        Bundle bundle = new Bundle();
        bundle.putString(component.getName(), "androidx.startup");
        // An entry with another value, which discovery must pass over without failing for the
        // first test to see only base and top.
        bundle.putString("other.key", "something else");
        return bundle;
    }

    @Test
    public void runsEachListedInitializerOnceAfterItsDependency() {
        created.clear();
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        manager.discoverInitializers(metadata(Top.class));
        // Asks for Base after discovery has already made it; created keeping a single "base" shows
        // that a finished component isn't made again.
        manager.initializeComponent(Base.class, new java.util.HashSet<>());
        assertEquals(List.of("base", "top"), created);
        assertEquals("top", manager.mInitialized.get(Top.class));
    }

    @Test
    public void reportsACycle() {
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        try {
            manager.discoverInitializers(metadata(Ping.class));
            fail();
        } catch (StartupException e) {
            // The check is on the deepest cause, since the cycle error may come wrapped in other
            // exceptions.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(cause.getMessage(), cause.getMessage().contains("Cycle detected"));
        }
    }
}
