/*
 * Holds an immutable copy of an impression reported by a network, with the price adjusted for
 * reporting. The CPM is stored per impression (CPM / 1000). It is zeroed when priceAccuracy is 2,
 * and otherwise scaled by the analytics multiplier and rounded to six decimals. getCpm converts it
 * back to CPM. AdMob impressions whose identifier starts with "/" are reported under the network
 * name "DSPExchange".
 */
package com.velvovik.internal.content;

import com.velvovik.internal.services.AnalyticsSettings;
import com.velvovik.internal.services.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import ads.AdImpression;
import ads.AdType;

public final class ContentAdInfo implements AdImpression {

    public final AdType adType;
    public final String network;
    public final String identifier;
    public final String creativeIdentifier;
    public final int priceAccuracy;
    public final double cpmThousandth;

    public ContentAdInfo(AdImpression info) {
        // Converts the reported CPM to a per-impression value before the main constructor adjusts
        // it.
        this(info, info.getCpm() / 1000.0, info.getPriceAccuracy());
    }

    public ContentAdInfo(AdImpression info, double cpmInThousandths, int priceAccuracy) {
        AdType adType = info.getAdType();
        String network = info.getNetwork();
        String identifier = info.getIdentifier();
        String creativeIdentifier = info.getCreativeIdentifier();

        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        this.adType = adType;
        this.identifier = identifier;
        this.creativeIdentifier = creativeIdentifier;
        this.priceAccuracy = priceAccuracy;
        if (priceAccuracy == 2) {
            cpmInThousandths = 0.0d;
        } else {
            AnalyticsSettings settings = ServiceLocator.analytics;
            int flags = settings.flags;
            // The multiplier is 1.0 only when bit 512 is clear and bit 128 or bit 256 is set.
            // Example: flags 128 gives 1.0, while flags 640 (512 + 128) uses priceMultiplier.
            double multiplier = (flags & 512) != 512 && ((flags & 128) == 128 || (flags & 256) == 256) ? 1.0f : settings.priceMultiplier;
            // Example: a CPM of 2.5 becomes 0.0025. With a multiplier of 1.2 that is 0.003, and
            // rint(0.003 × 1e6) / 1e6 = 0.003, so getCpm returns 3.0. Rounding to 1e-6 per
            // impression limits CPM to steps of 0.001.
            cpmInThousandths = Math.rint((cpmInThousandths * multiplier) * 1.0E6d) / 1.0E6d;
        }
        this.cpmThousandth = cpmInThousandths;
        // Uses this.identifier, which the constructor has already assigned, to decide the
        // renaming.
        this.network = Intrinsics.areEqual(network, "AdMob") && this.identifier.startsWith("/") ? "DSPExchange" : network;
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final String getNetwork() {
        return this.network;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final String getCreativeIdentifier() {
        return this.creativeIdentifier;
    }

    @Override
    public final int getPriceAccuracy() {
        return this.priceAccuracy;
    }

    @Override
    public final double getCpm() {
        return this.cpmThousandth * 1000.0d;
    }
}
