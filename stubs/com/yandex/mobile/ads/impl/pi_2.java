// Stand-in for an obfuscated Yandex Mobile Ads class (com.yandex.mobile.ads.impl.pi) with a nested interface a_2 (a marker: its implementor overrides nothing); compile-only.
package com.yandex.mobile.ads.impl;
public final class pi_2 {
    public interface a_2 {
    }
}
