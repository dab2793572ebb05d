// Stand-in for a minified AppLovin SDK class; compile-only: the static lambda body a listener calls.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {
    public static void a(c_2 target, View view) {}
}
