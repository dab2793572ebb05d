// Stand-in for Chartboost's public Rewarded ad; compile-only: a type only.
package com.chartboost.sdk.ads;

public class Rewarded {
}
