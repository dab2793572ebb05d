// Stand-in for a minified InMobi SDK class (com.inmobi.ads.controllers.d_2); compile-only: its static lambda body.
package com.inmobi.ads.controllers;

public class d_2 {
    public static void E(d_2 target) {}
}
