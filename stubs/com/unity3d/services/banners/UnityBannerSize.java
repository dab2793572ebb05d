// Stand-in for Unity Ads (an ad service): a banner size.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public static final UnityBannerSize standard = new UnityBannerSize(320, 50);
    public static final UnityBannerSize leaderboard = new UnityBannerSize(728, 90);

    public UnityBannerSize(int width, int height) {
    }
}
