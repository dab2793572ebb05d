// Stand-in for Kotlin's List.lastIndex (kotlin.collections) under the name app.dispatch.SwitchRunnable calls: hands on to the served kotlin.collections.CollectionsKt.
package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }
}
