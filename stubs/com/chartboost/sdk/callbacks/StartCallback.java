// Stand-in for Chartboost's public StartCallback; compile-only: a type only.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
