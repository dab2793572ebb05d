/*
 * Holds SDK state in statics: settings made at class load, and a manager that stays null until it
 * is assigned.
 */
package config;

import ads.AdInitResult;

import com.velvovik.internal.impl.AdsSettings;

/** The SDK's global state: its settings and the manager initialised last. */
public final class AdSettings {
    public static final AdsSettings settings = new AdsSettings();
    public static AdInitResult manager;
}
