// Stand-in for Yandex Mobile Ads (an ad service): an impression's data as raw JSON; compile-only here.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
