// Stand-in for Yandex Mobile Ads (an ad service): the texts and media of a native ad; a plain ad with texts and a 16:9 media area, no images.
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {
    private final String adUnitId;

    NativeAdAssets(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The texts are fixed, and every other asset is null, where the SDK gives the served ad's own
     * assets.
     */
    public String getTitle() { return "Yandex ad"; }
    public String getBody() { return "An ad served for " + adUnitId; }
    public String getCallToAction() { return "Open"; }
    public String getSponsored() { return "Yandex"; }
    public String getDomain() { return null; }
    public String getAge() { return null; }
    public String getPrice() { return null; }
    public String getWarning() { return null; }
    public String getReviewCount() { return null; }
    public Float getRating() { return null; }
    public NativeAdImage getIcon() { return null; }
    public NativeAdImage getImage() { return null; }
    public NativeAdMedia getMedia() { return new NativeAdMedia(); }
    public boolean isFeedbackAvailable() { return false; }
}
