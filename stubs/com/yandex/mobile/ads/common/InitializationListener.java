// Stand-in for Yandex Mobile Ads (an ad service): the end of the SDK's initialization.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
