// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.e.s_2); compile-only: its static lambda body.
package com.applovin.impl.sdk.e;

public class s_2 {
    public static void c(s_2 target) {}
}
