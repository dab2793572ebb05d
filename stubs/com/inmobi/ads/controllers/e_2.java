// Stand-in for a minified InMobi SDK class (com.inmobi.ads.controllers.e_2); compile-only: its static lambda body.
package com.inmobi.ads.controllers;

public class e_2 {
    public static void w(e_2 target) {}
}
