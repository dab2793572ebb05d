// Stand-in for Chartboost's public Ad interface; compile-only: a type only.
package com.chartboost.sdk.ads;

public interface Ad {
}
