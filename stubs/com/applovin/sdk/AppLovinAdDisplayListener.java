// Stand-in for the AppLovin SDK's public AppLovinAdDisplayListener; compile-only: a type only.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
