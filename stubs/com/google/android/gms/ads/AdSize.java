// Stand-in for Google Mobile Ads' AdSize; the SDK core reads its adaptive sizes by reflection only.
package com.google.android.gms.ads;

public final class AdSize {
}
