// Stand-in for the Chartboost SDK internal class com.chartboost.sdk.impl.mc and its callback (mc_2.b_2); compile-only: the method the merged lambda implements.
package com.chartboost.sdk.impl;
public class mc_2 {
  public interface b_2 { void a(); }
}
