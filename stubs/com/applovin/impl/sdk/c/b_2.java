// Stand-in for a minified AppLovin SDK class (com.applovin.impl.sdk.c.b): a setting key; the static map b holds the keys by name, read by reflection.
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static final Map<String, b_2> b = new HashMap<>();

    static {
        b.put("mra", new b_2());
        b.put("auto_init_mediation_debugger", new b_2());
    }
}
