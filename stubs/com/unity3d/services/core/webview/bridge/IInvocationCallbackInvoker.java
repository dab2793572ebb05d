// Stand-in for Unity Ads' IInvocationCallbackInvoker; compile-only: the method its implementor overrides.
package com.unity3d.services.core.webview.bridge;
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
