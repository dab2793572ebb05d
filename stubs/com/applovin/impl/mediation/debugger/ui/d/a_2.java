// Stand-in for the AppLovin mediation debugger class com.applovin.impl.mediation.debugger.ui.d.a; compile-only: only cast to or passed on, no members used.
package com.applovin.impl.mediation.debugger.ui.d;
public class a_2 {}
