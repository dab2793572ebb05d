// Stand-in for RevenueCat (a billing service): the configuration of the shared instance.
package com.revenuecat.purchases;

import android.content.Context;

public final class PurchasesConfiguration {
    public static final class Builder {
        /**
         * Ignores both; RevenueCat's builder keeps them.
         */
        public Builder(Context context, String apiKey) {
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
