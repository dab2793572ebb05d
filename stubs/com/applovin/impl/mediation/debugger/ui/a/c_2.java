// Stand-in for the AppLovin mediation debugger class com.applovin.impl.mediation.debugger.ui.a.c; compile-only: the static lambda the merged callback calls.
package com.applovin.impl.mediation.debugger.ui.a;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
public class c_2 {
  public static void b(com.applovin.impl.mediation.debugger.b.a.a_2 a, com.applovin.impl.mediation.debugger.ui.d.a_2 b, com.applovin.impl.sdk.n_2 sdk, MaxDebuggerWaterfallKeywordsActivity activity) {}
}
