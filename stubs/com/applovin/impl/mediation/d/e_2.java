// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.d.e_2); compile-only: its static lambda body.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class e_2 {
    public static void m(e_2 target, MaxErrorImpl error) {}
}
