// Stand-in for Mintegral (an ad service): a campaign with its video; a type with the video URL only.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    public CampaignEx(String unitId) {
        super(unitId);
    }

    /**
     * Always null here.
     */
    public String getVideoUrlEncode() {
        return null;
    }
}
