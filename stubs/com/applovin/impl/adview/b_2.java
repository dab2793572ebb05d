// Stand-in for a minified AppLovin SDK class (com.applovin.impl.adview.b_2); compile-only: its static lambda body.
package com.applovin.impl.adview;

import android.view.MotionEvent;

public class b_2 {
    public static void m(b_2 target, MotionEvent event) {}
}
