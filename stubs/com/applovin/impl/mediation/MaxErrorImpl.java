// Stand-in for the AppLovin SDK's MaxErrorImpl; compile-only: a type only.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
