// Stand-in for the AppLovin SDK's public AppLovinAdRewardListener; compile-only: a type only.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
