// Stand-in for a minified InMobi SDK class (com.inmobi.media.yb_2); compile-only: its static lambda body.
package com.inmobi.media;

import java.util.Map;

public class yb_2 {
    public static void a(Map<?, ?> values) {}
}
