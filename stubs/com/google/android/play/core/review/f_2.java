// Stand-in for Play In-App Review's review service (minified); it holds the app's context.
package com.google.android.play.core.review;

import android.content.Context;

public final class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }
}
