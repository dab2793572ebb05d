// Stand-in for a minified AppLovin SDK class: the settings store of the SDK core, set by key.
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private final Map<b_2, Object> values = new HashMap<>();

    public void a(b_2 key, Object value) {
        values.put(key, value);
    }
}
