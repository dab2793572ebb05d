// Stand-in for a minified InMobi SDK class (com.inmobi.ads.controllers.a_2); compile-only: its static lambda body.
package com.inmobi.ads.controllers;

public class a_2 {
    public static void d(a_2 target) {}
}
