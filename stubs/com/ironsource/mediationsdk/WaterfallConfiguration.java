// Stand-in for IronSource (an ad service): the floor of the next loads of an ad unit; 0 when empty.
package com.ironsource.mediationsdk;

public class WaterfallConfiguration {
    public final double floor;

    private WaterfallConfiguration(double floor) {
        this.floor = floor;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static WaterfallConfiguration empty() {
        return new WaterfallConfiguration(0.0);
    }

    public static final class Builder {
        private double floor;

        public Builder setFloor(double floor) {
            this.floor = floor;
            return this;
        }

        public WaterfallConfiguration build() {
            return new WaterfallConfiguration(floor);
        }
    }
}
