// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.a.f_2); compile-only: its static lambda body.
package com.applovin.impl.sdk.a;

public class f_2 {
    public static void a(f_2 target) {}
}
