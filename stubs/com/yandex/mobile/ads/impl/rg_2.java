// Stand-in for the Yandex Mobile Ads internal callback com.yandex.mobile.ads.impl.rg; compile-only: the method the merged lambda implements.
package com.yandex.mobile.ads.impl;
public interface rg_2 {
  void a(String value);
}
