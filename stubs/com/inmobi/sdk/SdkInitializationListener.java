// Stand-in for InMobi (an ad service): the end of the SDK's initialisation; error is null on success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
