// Stand-in for a minified AppLovin SDK utility class (com.applovin.impl.sdk.utils.l_2); compile-only: its static lambda body.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class l_2 {
    public static void e(ImageView view, Uri uri) {}
}
