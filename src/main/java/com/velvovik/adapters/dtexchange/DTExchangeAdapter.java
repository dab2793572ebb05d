/*
 * Plugs DT Exchange into the mediation layer as a waterfall-only network. prepareSettings stores
 * the app id. initMain applies privacy, initializes the SDK with that id and reports it ready.
 * Interstitial and rewarded factories each read their spot from the parsed settings and build a
 * fullscreen agent for it.
 */
package com.velvovik.adapters.dtexchange;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.PrivacySettings;

import org.json.JSONException;

/**
 * The DT Exchange network: the app id comes from the network settings ("AppId"); interstitial and
 * rewarded ads load from their spots ("inter_SpotId", "reward_SpotId").
 */
public final class DTExchangeAdapter extends MediationNetworkAdapter {

    public DTExchangeAdapter() {
        super("DTExchange");
    }

    @Override
    public String getRequiredVersion() {
        return "8.2.4";
    }

    /** Waterfall only: the network takes part in no auction. */
    @Override
    public int supportBidding() {
        return 0;
    }

    @Override
    public String getVersionAndVerify() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    public void prepareSettings(NetworkInfo info) throws JSONException {
        setAppID(((NetworkInfoImpl) info).getParsedSettings().getString("AppId"));
    }

    @Override
    public void initMain() {
        // Privacy is applied before initialize, and onInitialized is reported as soon as
        // initialize returns, with no error and 0.
        onUserPrivacyChanged(getPrivacySettings());
        InneractiveAdManager.initialize(getContextService().getContext(), getAppID());
        onInitialized(null, 0);
    }

    @Override
    public void onUserPrivacyChanged(PrivacySettings privacy) {
        // A new DTExchangePrivacy is created on each change; no instance is kept between calls.
        new DTExchangePrivacy().applyPrivacy(privacy);
    }

    @Override
    public MediationAdBase initInterstitial(NetworkInfo info) throws JSONException {
        // Interstitial and rewarded share DTExchangeFullscreen and differ only in the spot read;
        // both pass null as the second argument.
        return new DTExchangeFullscreen(((NetworkInfoImpl) info).getParsedSettings().getInterstitial("SpotId"), null);
    }

    @Override
    public MediationAdBase initRewarded(NetworkInfo info) throws JSONException {
        return new DTExchangeFullscreen(((NetworkInfoImpl) info).getParsedSettings().getReward("SpotId"), null);
    }
}
