// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.debugger.b_2); compile-only: its static lambda body.
package com.applovin.impl.mediation.debugger;

public class b_2 {
    public static void d(b_2 target) {}
}
