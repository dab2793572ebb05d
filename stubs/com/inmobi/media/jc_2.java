// Stand-in for a minified InMobi SDK class (com.inmobi.media.jc_2); compile-only: its static lambda body.
package com.inmobi.media;

import android.content.Context;

public class jc_2 {
    public static void e(Context context) {}
}
