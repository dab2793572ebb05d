// Stand-in for a minified InMobi SDK class (com.inmobi.ads.controllers.b_2); compile-only: its static lambda body.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(b_2 target) {}
}
