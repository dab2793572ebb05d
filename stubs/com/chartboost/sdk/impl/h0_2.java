// Stand-in for the Chartboost SDK internal class com.chartboost.sdk.impl.h0; compile-only: the static lambda the merged callback calls.
package com.chartboost.sdk.impl;
public class h0_2 {
  public static void a(h0_2 owner, y1_2 value) {}
}
