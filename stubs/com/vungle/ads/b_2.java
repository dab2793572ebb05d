// Stand-in for a minified Vungle Ads class (com.vungle.ads.b_2); compile-only: the static lambda body called.
package com.vungle.ads;
import android.view.View;
public class b_2 {
    public static void d(b_2 ad, View view) {}
    public static void e(b_2 ad, View view) {}
}
