// Stand-in for the Yandex Mobile Ads internal class com.yandex.mobile.ads.impl.kj1; compile-only: only cast to or passed on, no members used.
package com.yandex.mobile.ads.impl;
public class kj1 {}
