// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.g_2); compile-only: its static lambda body.
package com.applovin.impl.mediation;

public class g_2 {
    public static void s(g_2 target) {}
}
