// Stand-in for Chartboost (an ad service): what a banner reports.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
