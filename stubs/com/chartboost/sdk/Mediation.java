// Stand-in for Chartboost (an ad service): the mediation that requests an ad.
package com.chartboost.sdk;

public class Mediation {
    /**
     * The arguments are dropped here; Chartboost's Mediation keeps them.
     */
    public Mediation(String name, String version, String adapterVersion) {
    }
}
