/*
 * Plugs Google Mobile Ads into the mediation layer. initMain applies privacy, starts the SDK and
 * reports it ready. Each format factory casts the network info to read its parsed settings and the
 * network's identifier, then builds the matching AdMob agent for the unit found there. Privacy
 * changes rebuild the SDK's request configuration from the user's audience.
 */
package com.velvovik.adapters.admob;

import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.internal.services.UserSettings;
import com.velvovik.mediation.AdConfigJson;
import com.velvovik.mediation.AppOpenAdapter;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.PrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.json.JSONException;

import ads.AdSize;
import ads.AppOpenAd;

/**
 * The "AdMob" network (Google Mobile Ads). Its settings name a unit per format under the keys
 * "banner_", "inter_", "reward_" and "banner_native_" followed by the network's identifier
 * (e.g. "banner_AdMob"); a "banner_native_" unit makes the banner a native ad.
 */
public final class AdMobNetworkAdapter extends MediationNetworkAdapter {

	public AdMobNetworkAdapter() {
		super("AdMob");
	}

	@Override
	public String getRequiredVersion() {
		// The required and the reported version are both this fixed string; neither is read from
		// the SDK.
		return "22.6.0";
	}

	@Override
	public String getVersionAndVerify() {
		return "22.6.0";
	}

	@Override
	public void initMain() {
		// Privacy is applied before MobileAds.initialize so the child-directed tag is in place
		// before any request; onInitialized follows at once, without waiting for initialization to
		// complete.
		onUserPrivacyChanged(getPrivacySettings());
		MobileAds.initialize(getContextService().getContext());
		onInitialized(null, 0);
	}

	@Override
	public BannerAdBase initBanner(NetworkInfo info, AdSize size) throws JSONException {
		String id = ((NetworkInfoImpl) info).getIdentifier();
		// optString yields an empty string when the key is absent, which picks the plain banner;
		// with identifier "AdMob" the key read is "banner_native_AdMob".
		String nativeUnit = settings(info).optString("banner_native_" + id);
		return nativeUnit.isEmpty() ? new AdMobBannerAd(settings(info).getBanner(id)) : new AdMobNativeBannerAd(nativeUnit);
	}

	@Override
	public MediationAdBase initInterstitial(NetworkInfo info) throws JSONException {
		return new AdMobInterstitialAd(settings(info).getInterstitial(((NetworkInfoImpl) info).getIdentifier()));
	}

	@Override
	public MediationAdBase initRewarded(NetworkInfo info) throws JSONException {
		return new AdMobRewardedAd(settings(info).getReward(((NetworkInfoImpl) info).getIdentifier()));
	}

	@Override
	public AppOpenAdapter initAppOpenAd(String unitId, AppOpenAd manager) {
		return new AdMobAppOpenAd(unitId, manager);
	}

	/** Audience 1 (children) tags requests child-directed, 2 not; an unknown audience leaves the tag as it is. */
	@Override
	public void onUserPrivacyChanged(PrivacySettings privacy) {
		int audience = ((UserSettings) privacy).audience;
		if (audience == 0) return;
		// A fresh configuration holding only this tag is set. Any audience other than 0 and 1, for
		// example 3, is tagged not child-directed.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTagForChildDirectedTreatment(audience == 1
				? RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
				: RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE).build());
	}

	private static AdConfigJson settings(NetworkInfo info) throws JSONException {
		return ((NetworkInfoImpl) info).getParsedSettings();
	}
}
