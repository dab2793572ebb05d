// Stand-in for the AppLovin SDK core class com.applovin.impl.sdk.n: the static lambda bodies the merged lambdas call, and the settings store the adapter sets.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.c_2;

public class n_2 {
  private final c_2 settings = new c_2();

  public static void c(n_2 target, String text) {}
  public static void f(n_2 target, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {}

  public c_2 BP() {
    return settings;
  }
}
