// Stand-in for the AppLovin SDK utility com.applovin.impl.sdk.utils.b and its activity-created callback (b_2.a_2); compile-only: the method the merged lambda overrides.
package com.applovin.impl.sdk.utils;
import android.app.Activity;
public class b_2 {
  public interface a_2 { void onActivityCreated(Activity activity); }
}
