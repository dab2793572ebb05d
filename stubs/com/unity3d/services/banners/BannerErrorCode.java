// Stand-in for Unity Ads (an ad service): why a banner failed.
package com.unity3d.services.banners;

public enum BannerErrorCode {
    NO_FILL
}
