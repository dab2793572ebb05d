// Stand-in for Unity Ads' SharedInstances; compile-only: its minified static lambda body a.
package com.unity3d.services.core.webview.bridge;
public class SharedInstances {
    public static void a(Invocation invocation) {}
}
