// Stand-in for a minified AppLovin debugger class; compile-only: the static lambda bodies listeners call.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 target, View view) {}
    public static void b(a_2 target, View view) {}
}
