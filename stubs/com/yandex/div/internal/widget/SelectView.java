// Stand-in for DivKit's SelectView; compile-only: the static lambda body a listener calls.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    public static void e(SelectView target, View view) {}
}
