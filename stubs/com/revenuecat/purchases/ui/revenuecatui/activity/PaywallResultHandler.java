// Stand-in for RevenueCat's paywall UI (a billing service): told how a paywall ended.
package com.revenuecat.purchases.ui.revenuecatui.activity;

public interface PaywallResultHandler {
    void onActivityResult(Object result);
}
