// Stand-in for Chartboost (an ad service): what an interstitial reports.
package com.chartboost.sdk.callbacks;

public interface InterstitialCallback extends DismissibleAdCallback {
}
