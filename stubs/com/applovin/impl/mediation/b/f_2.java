// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.b.f_2); compile-only: a type only.
package com.applovin.impl.mediation.b;

public class f_2 {
}
