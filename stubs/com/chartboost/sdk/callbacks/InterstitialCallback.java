// Stand-in for Chartboost's public InterstitialCallback; compile-only: a type only.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback {
}
