// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.d.f_2); compile-only: its static lambda body.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f_2 {
    public static void i(f_2 target, MaxErrorImpl error) {}
}
