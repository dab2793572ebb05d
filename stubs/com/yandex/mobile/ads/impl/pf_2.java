// Stand-in for the Yandex Mobile Ads internal class com.yandex.mobile.ads.impl.pf; compile-only: the static lambda the merged callback calls.
package com.yandex.mobile.ads.impl;
public class pf_2 {
  public static void h(pf_2 owner, sk1 value, String name) {}
}
