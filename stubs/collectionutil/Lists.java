// Stand-in for Kotlin's List.lastIndex (kotlin.collections) under the name app.dispatch.SwitchRunnable calls; compile-only.
package collectionutil;

import java.util.List;

public final class Lists {
    public static int lastIndex(List list) { return list.size() - 1; }
}
