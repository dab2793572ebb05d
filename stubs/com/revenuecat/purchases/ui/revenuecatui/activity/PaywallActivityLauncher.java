// Stand-in for RevenueCat's paywall UI (a billing service): opens a plain paywall screen for a
// customer without the entitlement.
package com.revenuecat.purchases.ui.revenuecatui.activity;

import android.app.Activity;
import android.content.Intent;

import com.revenuecat.purchases.Purchases;

public final class PaywallActivityLauncher {
    private final Activity activity;

    /**
     * The handler is dropped here; RevenueCat's launcher reports the paywall's result to it.
     */
    public PaywallActivityLauncher(Activity activity, PaywallResultHandler handler) {
        this.activity = activity;
    }

    public void launchIfNeeded(String requiredEntitlementIdentifier) {
        Purchases.getSharedInstance().getCustomerInfo(info -> {
            if (info.getEntitlements().getActive().containsKey(requiredEntitlementIdentifier)) return;
            activity.startActivity(new Intent(activity, PaywallActivity.class)
                    .putExtra("entitlement", requiredEntitlementIdentifier));
        });
    }
}
