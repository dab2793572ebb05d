// Stand-in for Chartboost's public Banner ad; compile-only: a type only.
package com.chartboost.sdk.ads;

public class Banner {
}
