// Stand-in for a minified InMobi SDK class; compile-only: the static lambda body a listener calls.
package com.inmobi.media;

import android.view.View;

public class p4_2 {
    public static void a(p4_2 target, View view) {}
}
