// Stand-in for InMobi (an ad service): what is known of a fetched ad: its bid and creative.
package com.inmobi.ads;

public class AdMetaInfo {
    private final double bid;
    private final String creativeId;

    public AdMetaInfo(double bid, String creativeId) {
        this.bid = bid;
        this.creativeId = creativeId;
    }

    public double getBid() {
        return bid;
    }

    public String getCreativeID() {
        return creativeId;
    }
}
