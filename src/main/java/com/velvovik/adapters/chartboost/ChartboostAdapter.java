/*
 * Plugs Chartboost into the mediation layer as a waterfall-only network. The constructor builds
 * one Mediation descriptor from the SDK's mediation info. prepareSettings stores the app id and
 * signature, which initMain passes to the SDK start. Each format factory builds its Chartboost ad
 * from a location in the parsed settings, together with that descriptor.
 */
package com.velvovik.adapters.chartboost;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Mediation;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.AdConfigJson;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.sdk.base.TaskScheduler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdSize;
import app.dispatch.SwitchRunnable;

/**
 * The Chartboost network: the app id and signature come from the network settings ("AppId",
 * "AppSignature"); each format loads from its location ("banner_Location", "inter_Location",
 * "reward_Location").
 */
public final class ChartboostAdapter extends MediationNetworkAdapter {

    /** The mediation as the SDK names itself to its networks (BigoAdapterUtils.getMediationInfo). */
    public final Mediation mediation;
    /**
     * Empty until prepareSettings reads it; initMain then passes it to the SDK along with the app
     * id.
     */
    public String appSignature = "";

    public ChartboostAdapter() {
        super("Chartboost");
        Mediation named;
        // Any missing key or malformed info JSON leaves mediation null, and that null is passed to
        // every ad built here.
        try {
            JSONObject info = new JSONObject(BigoAdapterUtils.getMediationInfo());
            named = new Mediation(info.getString("mediationName"), info.getString("mediationVersion"), info.getString("adapterVersion"));
        } catch (JSONException e) {
            named = null;
        }
        mediation = named;
    }

    @Override
    public String getRequiredVersion() {
        return "9.2.1";
    }

    /** Waterfall only: the network takes part in no auction. */
    @Override
    public int supportBidding() {
        return 0;
    }

    @Override
    public String getVersionAndVerify() {
        return Chartboost.getSDKVersion();
    }

    @Override
    public void prepareSettings(NetworkInfo info) throws JSONException {
        AdConfigJson settings = ((NetworkInfoImpl) info).getParsedSettings();
        setAppID(settings.getString("AppId"));
        appSignature = settings.getString("AppSignature");
    }

    @Override
    public void initMain() {
        // The start result is posted through TaskScheduler instead of being handled in the
        // callback; it carries the error text, or null when start reported no error.
        Chartboost.startWithAppId(getContextService().getContext(), getAppID(), appSignature,
                error -> TaskScheduler.post(new SwitchRunnable(this, error == null ? null : error.toString(), 22)));
    }

    @Override
    public BannerAdBase initBanner(NetworkInfo info, AdSize size) throws JSONException {
        // Every format shares the one Mediation object made in the constructor.
        return new ChartboostBanner(((NetworkInfoImpl) info).getParsedSettings().getBanner("Location"), mediation);
    }

    @Override
    public MediationAdBase initInterstitial(NetworkInfo info) throws JSONException {
        return new ChartboostInterstitial(((NetworkInfoImpl) info).getParsedSettings().getInterstitial("Location"), mediation);
    }

    @Override
    public MediationAdBase initRewarded(NetworkInfo info) throws JSONException {
        return new ChartboostRewarded(((NetworkInfoImpl) info).getParsedSettings().getReward("Location"), mediation);
    }
}
