// Stand-in for a minified AppLovin SDK class (com.applovin.impl.privacy.a.c_2); compile-only: its static lambda body.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class c_2 {
    public static void h(c_2 target, Activity activity) {}
}
