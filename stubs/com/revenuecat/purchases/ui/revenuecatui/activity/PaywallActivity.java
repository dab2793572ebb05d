// Stand-in for RevenueCat's paywall UI (a billing service): a plain screen naming the entitlement
// on offer; no purchase can be made here.
package com.revenuecat.purchases.ui.revenuecatui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public final class PaywallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Paywall: " + getIntent().getStringExtra("entitlement"));
        setContentView(text);
    }
}
