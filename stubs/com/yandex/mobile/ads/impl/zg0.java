// Stand-in for a class of Yandex Mobile Ads' obfuscated impl package (com.yandex.mobile.ads.impl.zg0); compile-only: a type only.
package com.yandex.mobile.ads.impl;

public class zg0 {
}
