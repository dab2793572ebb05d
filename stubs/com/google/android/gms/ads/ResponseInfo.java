// Stand-in for Google Mobile Ads' ResponseInfo (an ad service, not served here): the response id is the ad unit's.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String unitId) {
        // Fixed per unit here, not per response as in the SDK.
        responseId = "response:" + unitId;
    }

    public String getResponseId() { return responseId; }
}
