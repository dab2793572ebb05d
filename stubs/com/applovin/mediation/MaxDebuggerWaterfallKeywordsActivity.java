// Stand-in for AppLovin's MaxDebuggerWaterfallKeywordsActivity; compile-only: only cast to from Activity.
package com.applovin.mediation;
public class MaxDebuggerWaterfallKeywordsActivity extends android.app.Activity {}
