// Stand-in for DivKit's DefaultTaskExecutor; compile-only: the R8-made static a(Function0) tasks.ConfigRunnable calls.
package com.yandex.div.histogram;

import functions.NullaryFunction;

public class DefaultTaskExecutor {
    public static void a(NullaryFunction function) {}
}
