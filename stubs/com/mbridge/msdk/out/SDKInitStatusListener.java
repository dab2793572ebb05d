// Stand-in for Mintegral (an ad service): the end of the SDK's initialisation.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
