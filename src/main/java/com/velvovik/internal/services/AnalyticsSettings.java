/*
 * Holds the analytics mode from the settings and this user's sampled copy of it, and sends events
 * through a Firebase logger built on first use.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.velvovik.internal.impl.FirebaseEventLogger;

/**
 * Analytics: flags is the mode the settings give (bit 8 silences it); analyticsFlags the kinds of
 * ad events this user reports, drawn by refresh with sampleRate as the chance of none.
 */
public final class AnalyticsSettings {
    public int flags = 4;
    public int analyticsFlags;
    public float sampleRate;
    public double priceMultiplier = 1.0;
    public FirebaseEventLogger logger;

    public void refresh() {
        // With sampleRate 0.25, draws of 0.25 and up keep flags, about three users in four; 0
        // always keeps them and 1 never does.
        analyticsFlags = Math.random() >= sampleRate ? flags : 0;
    }

    /** Sends the event through Firebase when the app has it; without it nothing is sent. */
    public void logEvent(String eventName, Bundle content) {
        // When the logger constructor throws, logger stays null, so the next event tries again;
        // every failure ends in a debug log line.
        try {
            if (logger == null) {
                Context context = ServiceLocator.contextService.getContext();
                logger = new FirebaseEventLogger(context);
            }
            logger.logEvent(eventName, content);
        } catch (Throwable e) {
            Log.println(Log.DEBUG, "CAS.AI", "Analytics not sent: " + e);
        }
    }
}
