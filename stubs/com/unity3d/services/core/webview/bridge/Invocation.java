// Stand-in for Unity Ads' Invocation; compile-only: only passed on.
package com.unity3d.services.core.webview.bridge;
public class Invocation {
}
