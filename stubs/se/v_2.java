// Stand-in for Kotlin's EmptyList (minified as se.v_2; b = INSTANCE): hands on to the served kotlin.collections.CollectionsKt.emptyList.
package se;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List<Object> b = CollectionsKt.emptyList();
}
