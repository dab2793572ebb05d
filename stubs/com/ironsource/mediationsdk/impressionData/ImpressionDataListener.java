// Stand-in for IronSource (an ad service): told of each impression's revenue.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData data);
}
