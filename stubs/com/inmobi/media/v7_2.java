// Stand-in for a minified InMobi class; compile-only: the static call of a merged lambda's InMobi case.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class v7_2 {
    public static void b(WeakReference reference) {}
}
