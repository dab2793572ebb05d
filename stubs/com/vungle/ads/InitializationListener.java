// Stand-in for Vungle (an ad service): the end of the SDK's initialisation.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
