// Stand-in for Google Mobile Ads OnPaidEventListener; compile-only: the callback the merged lambda implements.
package com.google.android.gms.ads;
public interface OnPaidEventListener {
  void onPaidEvent(AdValue adValue);
}
