// Stand-in for Yandex Mobile Ads (an ad service): a reward; compile-only here: a type only.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
