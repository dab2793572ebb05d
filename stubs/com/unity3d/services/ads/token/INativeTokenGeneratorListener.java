// Stand-in for Unity Ads' INativeTokenGeneratorListener; compile-only: the method its implementor overrides.
package com.unity3d.services.ads.token;
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
