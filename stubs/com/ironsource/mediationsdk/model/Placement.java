// Stand-in for IronSource (an ad service): the placement a reward was given for.
package com.ironsource.mediationsdk.model;

public class Placement {
    public final String name;

    public Placement(String name) {
        this.name = name;
    }
}
