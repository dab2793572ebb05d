/*
 * Answers network questions on demand from the context that ServiceLocator.initialize sets;
 * nothing is cached or listened for. Every query reads the active network again. Without a
 * context, isAvailable says yes while isConnected says no and the type is -1.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's network state, read from ConnectivityManager. */
public final class Connectivity {
    public Context context;

    private NetworkInfo activeNetwork() {
        if (context == null) return null;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /** Unknown (no context yet) counts as available. */
    public boolean isAvailable() {
        return context == null || isConnected();
    }

    public boolean isConnected() {
        NetworkInfo network = activeNetwork();
        return network != null && network.isConnected();
    }

    /** The ConnectivityManager type of the active network, or -1 without one. */
    public int getConnectionType() {
        NetworkInfo network = activeNetwork();
        return network != null ? network.getType() : -1;
    }
}
