// Stand-in for Chartboost's public AdCallback; compile-only: a type only.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
