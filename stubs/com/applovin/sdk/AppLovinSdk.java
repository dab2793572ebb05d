// Stand-in for the AppLovin SDK's public AppLovinSdk; compile-only: the nested listener type.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
    }
}
