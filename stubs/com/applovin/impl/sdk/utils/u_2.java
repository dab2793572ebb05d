// Stand-in for a minified AppLovin SDK utility class (com.applovin.impl.sdk.utils.u_2); compile-only: its static lambda bodies.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class u_2 {
    public static void a(Context context, String text) {}
    public static void h(a_2 target) {}
    public static class a_2 {
    }
}
