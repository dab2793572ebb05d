// Stand-in for Mintegral (an ad service): a header bid for a banner of one size.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    public final String placementId;
    public final String unitId;
    public final String floor;
    public final int width;
    public final int height;

    public BannerBidRequestParams(String placementId, String unitId, String floor, int width, int height) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.floor = floor;
        this.width = width;
        this.height = height;
    }
}
