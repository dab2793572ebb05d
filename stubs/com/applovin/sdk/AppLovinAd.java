// Stand-in for the AppLovin SDK's public AppLovinAd; compile-only: a type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
