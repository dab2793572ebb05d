// Stand-in for Chartboost (an ad service): an ad of a location, cached before it is shown.
package com.chartboost.sdk.ads;

public interface Ad {
    boolean isCached();

    void cache();

    void show();

    void clearCache();
}
