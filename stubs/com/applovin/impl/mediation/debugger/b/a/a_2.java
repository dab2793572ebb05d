// Stand-in for the AppLovin mediation debugger class com.applovin.impl.mediation.debugger.b.a.a; compile-only: only cast to or passed on, no members used.
package com.applovin.impl.mediation.debugger.b.a;
public class a_2 {}
