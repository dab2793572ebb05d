// Stand-in for the Chartboost SDK internal class com.chartboost.sdk.impl.y1; compile-only: only cast to or passed on, no members used.
package com.chartboost.sdk.impl;
public class y1_2 {}
