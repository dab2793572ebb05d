// Stand-in for Vungle (an ad service): the end of the SDK's initialisation.
package com.vungle.ads;

import dispatch.AdError;

public interface InitializationListener {
    void onSuccess();

    void onError(AdError error);
}
