// Stand-in for a minified Chartboost class (u9_2); compile-only: the static app.dispatch.SwitchRunnable calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public class u9_2 {
    public static void a(StartCallback callback, StartError error) {}
}
