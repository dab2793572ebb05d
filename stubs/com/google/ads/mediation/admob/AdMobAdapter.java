// Stand-in for Google Mobile Ads' AdMobAdapter (an ad service, not served here): the class that names its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
