// Stand-in for a minified AppLovin SDK class (com.applovin.impl.adview.activity.b.b_2); compile-only: its static lambda body.
package com.applovin.impl.adview.activity.b;

public class b_2 {
    public static void k(b_2 target) {}
}
