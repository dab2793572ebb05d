// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.a.b_2); compile-only: its static lambda bodies.
package com.applovin.impl.sdk.a;

public class b_2 {
    public static void c(b_2 target) {}
    public static void e(b_2 target) {}
    public static void f(b_2 target, String value) {}
}
