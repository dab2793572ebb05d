// Stand-in for a minified AppLovin SDK utility class (com.applovin.impl.sdk.utils.j_2); compile-only: its static lambda body.
package com.applovin.impl.sdk.utils;

import android.content.Context;

public class j_2 {
    public static void a(Context context) {}
}
