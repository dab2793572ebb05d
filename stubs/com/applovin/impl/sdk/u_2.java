// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.u_2); compile-only: its static lambda body.
package com.applovin.impl.sdk;

public class u_2 {
    public static void a(u_2 target, Long value) {}
}
