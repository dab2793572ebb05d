// Stand-in for an obfuscated Yandex Mobile Ads class (com.yandex.mobile.ads.impl.um, a Consumer shape); compile-only: the method its implementor overrides.
package com.yandex.mobile.ads.impl;
public interface um {
    void accept(Object value);
}
