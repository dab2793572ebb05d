/*
 * Plugs the Bigo SDK into the mediation layer as a waterfall-only network. prepareSettings stores
 * the app id, which initMain later reads into the SDK config. Each format factory reads a slot
 * from the parsed settings and builds the matching Bigo agent, with a native agent standing in for
 * banners.
 */
package com.velvovik.adapters.bigo;

import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.AdConfigJson;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;

import org.json.JSONException;

import ads.AdSize;
import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

/**
 * The Bigo network: the app id comes from the network settings ("AppId"). Interstitial and
 * rewarded ads load from their slots ("inter_SlotId", "reward_SlotId"); Bigo has no banners, so a
 * banner place shows a native ad of "native_SlotId".
 */
public final class BigoAdapter extends MediationNetworkAdapter {

    public BigoAdapter() {
        super("Bigo");
    }

    @Override
    public String getRequiredVersion() {
        return "4.9.0";
    }

    /** Waterfall only: the network takes part in no auction. */
    @Override
    public int supportBidding() {
        return 0;
    }

    @Override
    public String getVersionAndVerify() {
        return BigoAdSdk.getSDKVersionName();
    }

    @Override
    public void prepareSettings(NetworkInfo info) throws JSONException {
        // Stored here and read back by initMain, so prepareSettings must run first for the config
        // to carry the app id.
        setAppID(settings(info).getString("AppId"));
    }

    @Override
    public void initMain() {
        AdConfig config = new AdConfig.Builder().setAppId(getAppID()).build();
        // onInitialized waits for the SDK's completion callback, then reports no error and 0.
        BigoAdSdk.initialize(getContextService().getContext(), config, () -> onInitialized(null, 0));
    }

    @Override
    public BannerAdBase initBanner(NetworkInfo info, AdSize size) throws JSONException {
        // The requested size is ignored, and the slot key is read exactly as written, without a
        // format helper.
        return new BigoNativeAdapter(settings(info).getString("native_SlotId"));
    }

    @Override
    public MediationAdBase initInterstitial(NetworkInfo info) throws JSONException {
        return new BigoInterstitialAdapter(settings(info).getInterstitial("SlotId"));
    }

    @Override
    public MediationAdBase initRewarded(NetworkInfo info) throws JSONException {
        return new BigoRewardedAdapter(settings(info).getReward("SlotId"));
    }

    static AdConfigJson settings(NetworkInfo info) throws JSONException {
        return ((NetworkInfoImpl) info).getParsedSettings();
    }
}
