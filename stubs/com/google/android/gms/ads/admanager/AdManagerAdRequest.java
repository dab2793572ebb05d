// Stand-in for Google Mobile Ads' AdManagerAdRequest (an ad service, not served here); the stand-in's ads ignore its options.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }

        public Builder setHttpTimeoutMillis(int millis) { return this; }

        public AdManagerAdRequest build() { return new AdManagerAdRequest(); }
    }
}
