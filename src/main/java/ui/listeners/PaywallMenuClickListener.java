/*
 * When the menu item is clicked, logs an open_paywall analytics event and asks the activity's
 * paywallLauncher for the "Pro" paywall; launchIfNeeded decides whether it actually opens.
 */
package ui.listeners;

import android.view.MenuItem;

import app.football.stream.team.live.tv.activities.MainActivity;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

public final class PaywallMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Objects.requireNonNull(activity);
        AppMetrica.reportEvent("open_paywall");
        activity.paywallLauncher.launchIfNeeded("Pro");
        // Returning true marks the click as handled, so the menu does not process it further.
        return true;
    }

    public PaywallMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
