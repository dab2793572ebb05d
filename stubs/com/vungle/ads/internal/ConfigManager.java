// Stand-in for Vungle (an ad service): its placement store; it knows no placement, so bids go out unchecked.
package com.vungle.ads.internal;

import com.vungle.ads.internal.model.Placement;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    public Placement getPlacement(String placementId) {
        return null;
    }
}
