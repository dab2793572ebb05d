// Stand-in for an obfuscated Yandex Mobile Ads class (com.yandex.mobile.ads.impl.t51) with a nested interface b_2 (a marker: its implementor overrides nothing); compile-only.
package com.yandex.mobile.ads.impl;
public class t51 {
    public interface b_2 {
    }
}
