// Stand-in for a minified AppLovin debugger class; compile-only: the static lambda bodies listeners call.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {
    public static void a(e_2 target, View view) {}
    public static void b(e_2 target, View view) {}
}
