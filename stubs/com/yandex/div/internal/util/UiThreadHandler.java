// Stand-in for DivKit's UiThreadHandler; compile-only: the R8-made static a(Function0) tasks.ConfigRunnable calls.
package com.yandex.div.internal.util;

import functions.NullaryFunction;

public class UiThreadHandler {
    public static void a(NullaryFunction function) {}
}
