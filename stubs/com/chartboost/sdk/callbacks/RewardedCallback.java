// Stand-in for Chartboost's public RewardedCallback; compile-only: a type only.
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
