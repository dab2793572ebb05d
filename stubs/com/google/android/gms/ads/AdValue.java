// Stand-in for Google Mobile Ads AdValue; compile-only: the getter the paid-event callback calls.
package com.google.android.gms.ads;
public final class AdValue {
  public long getValueMicros() { return 0; }
}
