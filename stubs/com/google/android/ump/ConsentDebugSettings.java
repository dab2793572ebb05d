// Stand-in for Google UMP (the consent SDK; its server cannot be had): debug settings that place the user in a geography.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConsentDebugSettings {
    public final int geography;
    public final boolean forceTesting;
    public final List<String> testDeviceIds;

    ConsentDebugSettings(int geography, boolean forceTesting, List<String> testDeviceIds) {
        this.geography = geography;
        this.forceTesting = forceTesting;
        this.testDeviceIds = testDeviceIds;
    }

    public interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static final class Builder {
        private int geography;
        private boolean forceTesting;
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            this.geography = geography;
            return this;
        }

        public Builder setForceTesting(boolean force) {
            forceTesting = force;
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            testDeviceIds.add(id);
            return this;
        }

        public ConsentDebugSettings build() {
            // Nothing here reads testDeviceIds, so the debug geography holds on every device,
            // while real UMP applies it only on registered test devices and emulators.
            return new ConsentDebugSettings(geography, forceTesting, testDeviceIds);
        }
    }
}
