// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.d.a_2); compile-only: its static lambda body.
package com.applovin.impl.mediation.d;

public class a_2 {
    public static void a(a_2 target, com.applovin.impl.mediation.b.f_2 value) {}
}
