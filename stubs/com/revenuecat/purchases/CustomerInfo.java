// Stand-in for RevenueCat (a billing service): what the customer is entitled to.
package com.revenuecat.purchases;

import java.util.Map;

public final class CustomerInfo {
    private final EntitlementInfos entitlements;

    CustomerInfo(Map<String, Object> active) {
        entitlements = new EntitlementInfos(active);
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    public static final class EntitlementInfos {
        private final Map<String, Object> active;

        EntitlementInfos(Map<String, Object> active) {
            this.active = active;
        }

        /**
         * Values are plain objects here, not the EntitlementInfo values RevenueCat's map holds.
         */
        public Map<String, Object> getActive() {
            return active;
        }
    }
}
