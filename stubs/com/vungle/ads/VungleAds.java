// Stand-in for Vungle (an ad service): the SDK, through its companion (minified as VungleAds.a_2): initialisation, the bidding token, the version; ads of placements in refusedPlacements get no fill.
package com.vungle.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class VungleAds {
    public static final a_2 Companion = new a_2();
    public static final Set<String> refusedPlacements = new HashSet<>();

    public static final class a_2 {
        private Context context;

        public void init(Context context, String appId, InitializationListener listener) {
            this.context = context.getApplicationContext();
            // Always reports success at once in this stub, while Vungle's SDK can report onError
            // instead.
            listener.onSuccess();
        }

        public boolean isInitialized() {
            return context != null;
        }

        public String getBiddingToken(Context context) {
            return isInitialized() ? "vungle-bid-token-" + context.getPackageName() : null;
        }

        public String getSdkVersion() {
            return "7.1.0";
        }
    }
}
