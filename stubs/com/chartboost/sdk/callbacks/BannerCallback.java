// Stand-in for Chartboost's public BannerCallback; compile-only: a type only.
package com.chartboost.sdk.callbacks;

public interface BannerCallback {
}
