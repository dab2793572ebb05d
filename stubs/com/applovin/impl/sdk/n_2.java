// Stand-in for the AppLovin SDK core class com.applovin.impl.sdk.n; compile-only: the static lambda bodies the merged lambdas call.
package com.applovin.impl.sdk;
public class n_2 {
  public static void c(n_2 target, String text) {}
  public static void f(n_2 target, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {}
}
