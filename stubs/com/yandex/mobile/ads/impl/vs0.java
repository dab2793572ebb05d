// Stand-in for a class of Yandex Mobile Ads' obfuscated impl package (com.yandex.mobile.ads.impl.vs0); compile-only: a type only.
package com.yandex.mobile.ads.impl;

public class vs0 {
}
