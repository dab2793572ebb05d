// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.m_2); compile-only: its static lambda body.
package com.applovin.impl.sdk;

import android.app.Activity;

public class m_2 {
    public static void b(m_2 target, Activity activity) {}
}
