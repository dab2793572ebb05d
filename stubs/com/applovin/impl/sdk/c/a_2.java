// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.c.a): the setting names; only the one the adapter reads.
package com.applovin.impl.sdk.c;

public enum a_2 {
    aJn
}
