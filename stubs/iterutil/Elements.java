// Stand-in for Kotlin's List.lastOrNull (kotlin.collections) under the name app.dispatch.SwitchRunnable calls: hands on to the served kotlin.collections.CollectionsKt.
package iterutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Elements {
    public static Object lastOrNull(List list) { return CollectionsKt.lastOrNull(list); }
}
