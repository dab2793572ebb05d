// Stand-in for Google Mobile Ads' RewardItem (an ad service, not served here).
package com.google.android.gms.ads.rewarded;

/**
 * Empty here; the SDK's RewardItem gives the reward's amount and type.
 */
public interface RewardItem {
}
