/*
 * Registers the Yandex network with the mediation layer under the name given to the base
 * constructor, and creates its per-format adapters. initMain starts the Yandex SDK and reports to
 * the base once the SDK's completion callback fires. initBanner and initInterstitial read the
 * network's parsed JSON settings, so both cast the NetworkInfo they receive to NetworkInfoImpl.
 */
package com.velvovik.adapters.yandex;

import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.AdConfigJson;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.yandex.mobile.ads.common.MobileAds;

import org.json.JSONException;

import ads.AdSize;

/**
 * The Yandex network: banners and interstitials load from their ad units ("banner_AdUnitId",
 * "inter_AdUnitId"). A network entry with a native unit ("native_AdUnitId") shows a native ad in
 * the banner place instead.
 */
public final class YandexAdapter extends MediationNetworkAdapter {

    public YandexAdapter() {
        super("Yandex");
    }

    @Override
    public String getRequiredVersion() {
        return "6.4.0";
    }

    /** Waterfall only: the network takes part in no auction. */
    @Override
    public int supportBidding() {
        return 0;
    }

    @Override
    public String getVersionAndVerify() {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public void initMain() {
        // onInitialized is called only from the SDK's completion callback, with null and 0 as its
        // arguments.
        MobileAds.initialize(getContextService().getContext(), () -> onInitialized(null, 0));
    }

    @Override
    public BannerAdBase initBanner(NetworkInfo info, AdSize size) throws JSONException {
        AdConfigJson settings = ((NetworkInfoImpl) info).getParsedSettings();
        String nativeUnit = settings.optString("native_AdUnitId");
        // Only a non-empty native unit id selects the native adapter. An empty one falls through
        // to the banner unit lookup, and a JSONException from these lookups passes to the caller.
        if (!nativeUnit.isEmpty()) return new YandexNativeAdapter(nativeUnit);
        return new YandexBannerAdapter(settings.getBanner("AdUnitId"));
    }

    @Override
    public MediationAdBase initInterstitial(NetworkInfo info) throws JSONException {
        return new YandexInterstitialAdapter(((NetworkInfoImpl) info).getParsedSettings().getInterstitial("AdUnitId"));
    }
}
