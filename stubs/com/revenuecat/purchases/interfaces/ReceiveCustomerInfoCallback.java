// Stand-in for RevenueCat (a billing service): receives the customer's info once asked.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;

/**
 * RevenueCat's also has onError.
 */
public interface ReceiveCustomerInfoCallback {
    void onReceived(CustomerInfo customerInfo);
}
