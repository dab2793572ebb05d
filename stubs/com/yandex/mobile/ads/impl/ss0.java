// Stand-in for a class of Yandex Mobile Ads' obfuscated impl package (com.yandex.mobile.ads.impl.ss0); compile-only: a type only.
package com.yandex.mobile.ads.impl;

public class ss0 {
}
