// Stand-in for RevenueCat (a billing service): it answers unpaid; only a test's own call of
// setEntitlementActive makes a customer paid. Configuring again keeps the shared instance.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import java.util.HashMap;
import java.util.Map;

public final class Purchases {
    private static Purchases shared;
    private final Map<String, Object> active = new HashMap<>();
    private UpdatedCustomerInfoListener listener;

    /**
     * The configuration is ignored here, while RevenueCat sets up the instance from it.
     */
    public static Purchases configure(PurchasesConfiguration configuration) {
        if (shared == null) shared = new Purchases();
        return shared;
    }

    public static Purchases getSharedInstance() {
        if (shared == null) throw new IllegalStateException("Purchases is not configured");
        return shared;
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        // Never fails here, whereas RevenueCat can report an error.
        callback.onReceived(customerInfo());
    }

    private CustomerInfo customerInfo() {
        return new CustomerInfo(new HashMap<>(active));
    }

    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        this.listener = listener;
        listener.onReceived(customerInfo());
    }

    /** For tests only: grants or ends the entitlement, as a purchase would, and tells the listener. */
    public void setEntitlementActive(String entitlement, boolean granted) {
        if (granted) active.put(entitlement, entitlement);
        else active.remove(entitlement);
        if (listener != null) listener.onReceived(customerInfo());
    }
}
