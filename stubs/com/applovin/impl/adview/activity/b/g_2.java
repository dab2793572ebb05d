// Stand-in for a minified AppLovin SDK class (com.applovin.impl.adview.activity.b.g_2); compile-only: its static lambda body.
package com.applovin.impl.adview.activity.b;

public class g_2 {
    public static void k(g_2 target) {}
}
