// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.e.p_2); compile-only: its static lambda body.
package com.applovin.impl.sdk.e;

public class p_2 {
    public static void a(p_2 target) {}
}
