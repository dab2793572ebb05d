// Stand-in for IronSource (an ad service): the end of the SDK's initialisation.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
