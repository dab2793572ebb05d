// Stand-in for Yandex Mobile Ads (an ad service): the data of an impression, as raw JSON.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
