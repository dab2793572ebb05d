/*
 * Describes one network entry of a waterfall, read by Gson from the net, label, settings and lvl
 * keys or built in code. getIdentifier joins network and label, and equals and hashCode use only
 * those two fields. createPlacementName maps an ad unit id and a numeric type code to a placement
 * name, or to null. The raw settings string is parsed lazily into parsedSettings.
 */
package com.velvovik.internal.mediation;

import com.google.gson.annotations.SerializedName;
import com.velvovik.mediation.AdConfigJson;
import com.velvovik.mediation.NetworkInfo;

import org.json.JSONException;

import java.util.Objects;

import ads.AdSize;

public final class NetworkInfoImpl implements NetworkInfo {

    @SerializedName("net")
    private String network;

    @SerializedName("label")
    private String label;

    @SerializedName("settings")
    private String settings;

    /**
     * Null until getParsedSettings succeeds; being public, other code can reset it.
     */
    public AdConfigJson parsedSettings;

    /**
     * Only Gson sets this, and the constructor leaves it at 0.
     */
    @SerializedName("lvl")
    private int level;

    // Each set bit of defaults replaces the matching value with its default
    public NetworkInfoImpl(String network, String label, int defaults) {
        // For example, defaults 3 sets bits 1 and 2, giving an empty network and label while
        // settings stays null.
        String networkName = (defaults & 1) != 0 ? "" : network;
        String labelName = (defaults & 2) != 0 ? "" : label;
        // Settings has no parameter. Bit 4 makes it an empty string, and otherwise it stays null.
        String settings = (defaults & 4) != 0 ? "" : null;
        this.network = networkName;
        this.label = labelName;
        this.settings = settings;
        this.level = 0;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final int getLevel() {
        return this.level;
    }

    /**
     * The label must be non-null. An empty label gives the network alone, while network "X" with
     * label "2" gives "X_2".
     */
    public final String getIdentifier() {
        boolean isEmpty = this.label.length() == 0;
        String identifier = this.network;
        if (!isEmpty) {
            identifier = identifier + "_" + this.label;
        }
        return identifier;
    }

    /**
     * adType is a numeric code, not the AdType enum; allowMrec and allowLead matter only for code
     * 1.
     */
    public final String createPlacementName(String adUnitId, int adType, AdSize adSize, boolean allowMrec, boolean allowLead) {
        String namePrefix;
        switch (adType) {
            case 1:
                // Banner names depend on the size of the banner
                if (adSize != null) {
                    // The checks run in order. 300x250 with allowMrec gives "banner_<id>MREC",
                    // 728x90 with allowLead gives the LEAD suffix, and heights under 50 get no
                    // name.
                    if (allowMrec && adSize.height > 249) {
                        return "banner_" + adUnitId + "MREC";
                    } else if (allowLead && adSize.height > 89 && adSize.width >= 728) {
                        return "banner_" + adUnitId + "LEAD";
                    } else if (adSize.height > 49) {
                        return "banner_" + adUnitId;
                    }
                }
                // A null size also ends here with no name.
                namePrefix = null;
                break;
            case 2:
                namePrefix = "inter_";
                break;
            case 3:
            // These types have no prefix, so they return null.
            case 5:
            case 6:
                namePrefix = null;
                break;
            case 4:
                namePrefix = "reward_";
                break;
            case 7:
            default:
                // Only 9, the banner and native bits together, gets the banner-native prefix. 7
                // and every other value return null.
                if ((adType & 8) != 8 || (adType & ~8) != 1) {
                    namePrefix = null;
                    break;
                } else {
                    namePrefix = "banner_native_";
                    break;
                }
            case 8:
                namePrefix = "native_";
                break;
            case 64:
                namePrefix = "openapp_";
                break;
        }
        // Null means this type has no placement name.
        return namePrefix != null ? namePrefix + adUnitId : null;
    }

    /**
     * Settings are parsed once and then cached. A JSONException leaves the cache empty, so the
     * next call tries again. The waterfall clears the cache after each agent creation attempt.
     */
    public final AdConfigJson getParsedSettings() throws JSONException {
        AdConfigJson settings = this.parsedSettings;
        if (settings == null) {
            settings = new AdConfigJson(this.settings);
            this.parsedSettings = settings;
        }
        return settings;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is the network plus the label. Settings and level are ignored, and hashCode
        // uses the same two fields.
        if (other instanceof NetworkInfoImpl) {
            NetworkInfoImpl otherInfo = (NetworkInfoImpl) other;
            // Objects.equals lets two null networks or labels match, but hashCode below needs both
            // fields to be non-null.
            if (Objects.equals(this.network, otherInfo.network) && Objects.equals(this.label, otherInfo.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: network "X" with label "" gives 0 plus 31 times 88, which is 2728.
        return this.label.hashCode() + (this.network.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Printing the object shows its identifier, such as X_2.
        return getIdentifier();
    }
}
