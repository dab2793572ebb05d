// Stand-in for Kotlin's List.lastOrNull (kotlin.collections) under the name app.dispatch.SwitchRunnable calls; compile-only.
package iterutil;

import java.util.List;

public final class Elements {
    public static Object lastOrNull(List list) { return list.isEmpty() ? null : list.get(list.size() - 1); }
}
