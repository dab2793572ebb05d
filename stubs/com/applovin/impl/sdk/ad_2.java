// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.ad_2); compile-only: its static lambda body.
package com.applovin.impl.sdk;

import java.lang.ref.WeakReference;

public class ad_2 {
    public static void b(ad_2 target, WeakReference<?> reference) {}
}
