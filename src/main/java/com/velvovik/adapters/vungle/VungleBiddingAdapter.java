/*
 * Builds and sends an OpenRTB-style bid request for a Vungle placement, then turns the winning
 * response into a loader. onBidRequest first stops through onRequestFailed or onRequestError when
 * the endpoint or publisher id is empty, there is no connection, the SDK is not initialized, a
 * known placement does not match the requested format or is not bidding, or the bid token is too
 * short. Otherwise it writes one JSON object with a JSONStringer and posts it to
 * VungleAdapter.bidUrl plus endpoint. createLoader reads bidResponse.data as ad markup and picks
 * the banner, native banner, interstitial or rewarded adapter from adType and isNative.
 */
package com.velvovik.adapters.vungle;

import android.os.Build;
import android.util.DisplayMetrics;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.HttpRequest;
import com.velvovik.internal.services.NetworkSettings;
import com.velvovik.internal.services.UserSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.mediation.bidding.BiddingResponse;
import com.vungle.ads.VungleAds;

import fd.k_2;

import java.util.Locale;
import java.util.Set;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONStringer;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import ads.AdSize;

public final class VungleBiddingAdapter extends BiddingAdBase {

    public final boolean isNative;
    public final String appId;
    public final String publisherId;
    public final String endpoint;

    public VungleBiddingAdapter(
            int type,
            NetworkInfo info,
            String placementId,
            String appId,
            String publisherId,
            String endpoint
    ) {
        super(type, info, placementId);
        this.appId = appId;
        this.publisherId = publisherId;
        this.endpoint = endpoint;
        // Native is a bit flag in type: type 9 has bit 8 set (9 & 8 = 8), so isNative is true,
        // while type 1 gives 0 and false.
        isNative = (type & 8) == 8;
    }

    @Override
    public void onBidRequest(BidRequest request) throws JSONException {
        // Configuration checks run before the connectivity and SDK checks, so a misconfigured
        // placement fails with code 6 even when offline.
        if (endpoint.length() == 0) {
            onRequestFailed("Endpoint is not configured properly", 6, -1);
            return;
        }

        if (publisherId.length() == 0) {
            onRequestFailed("PublisherId is not configured properly", 6, -1);
            return;
        }

        if (!ServiceLocator.connectivity.isConnected()) {
            onRequestFailed("Not connection", 2, -1);
            return;
        }

        // A missing SDK initialization is reported through onRequestError rather than
        // onRequestFailed.
        VungleAds.a_2 companion = VungleAds.Companion;
        if (!companion.isInitialized()) {
            onRequestError("Not initialized");
            return;
        }

        k_2 placement = zc.c_2.INSTANCE.getPlacement(getPlacementId());
        // When the placement lookup returns null, the format and bidding checks are skipped and
        // the request goes on.
        if (placement != null) {
            boolean valid;
            // For adType 1 the expected format depends on isNative and on whether the requested
            // size is exactly MEDIUM_RECTANGLE. adType 2 and 4 need interstitial and rewarded
            // placements, and any other adType fails as an invalid format.
            switch (adType) {
                case 1:
                    if (isNative) {
                        valid = placement.isNative();
                    } else if (Intrinsics.areEqual(request.size, AdSize.MEDIUM_RECTANGLE)) {
                        valid = placement.isMREC();
                    } else {
                        valid = placement.isBannerNonMREC();
                    }
                    break;

                case 2:
                    valid = placement.isInterstitial();
                    break;

                case 4:
                    valid = placement.isRewardedVideo();
                    break;

                default:
                    valid = false;
                    break;
            }
            if (!valid) {
                onRequestFailed("Invalid placement format", 6, -1);
                return;
            }
            if (!placement.getHeaderBidding()) {
                onRequestFailed("Placement is not bidding", 6, -1);
                return;
            }
        }

        String token = companion.getBiddingToken(request.context);
        // A null token, or one shorter than ten characters such as "abc", ends the request before
        // any JSON is built.
        if (token == null || token.length() < 10) {
            onRequestFailed("Bid token is empty", 2, -1);
            return;
        }

        NetworkSettings targeting = request.settings;
        // Every object and array opened below must be closed in the same order. A missing or extra
        // endObject or endArray makes JSONStringer throw JSONException, which onBidRequest lets
        // propagate.
        JSONStringer source = new JSONStringer().object()
                .key("id").value(request.requestId)
                .key("at").value(1);

        source.key("device").object()
                .key("geo").object();
        // The geo type is written as 2 only when a country is known; without a country, both
        // country and type are omitted and the geo object stays empty.
        int locationType = 2;
        String geoCountry = targeting.country;
        if (geoCountry != null) {
            source.key("country").value(geoCountry);
        } else {
            locationType = 0;
        }
        if (locationType > 0) {
            source.key("type").value(locationType);
        }
        source.endObject()
                .key("ua").value(targeting.userAgent)
                .key("dnt").value(0L)
                .key("lmt").value(targeting.lmt);

        String ipAddress = targeting.ip;
        if (ipAddress != null) {
            source.key("ip").value(ipAddress);
        }
        String ipv6 = targeting.ipv6;
        if (ipv6 != null) {
            source.key("ipv6").value(ipv6);
        }
        String gaid = targeting.gaid;
        if (gaid != null) {
            source.key("ifa").value(gaid);
        }
        source.key("devicetype").value(targeting.deviceType)
                .key("make").value(Build.MANUFACTURER)
                .key("model").value(Build.MODEL)
                .key("os").value("Android")
                .key("osv").value(Build.VERSION.RELEASE)
                .key("language").value(Locale.getDefault().getLanguage())
                .key("carrier").value(targeting.carrier)
                .key("connectiontype").value(ServiceLocator.connectivity.getConnectionType());

        UserSettings settings = ServiceLocator.userSettings;
        // The MD5 device id is sent only when trackingMode is anything other than 1.
        if (settings.trackingMode != 1) {
            String deviceIdMd5 = targeting.deviceIdMd5;
            if (deviceIdMd5 != null) {
                source.key("dpidmd5").value(deviceIdMd5);
            }
        }

        DisplayMetrics metrics = request.context.getResources().getDisplayMetrics();
        source.key("w").value(metrics.widthPixels)
                .key("h").value(metrics.heightPixels)
                .key("pxratio").value(Float.valueOf(metrics.density))
                .key("ppi").value(metrics.densityDpi)
                .key("ext").object();

        String idfv = targeting.ifv;
        if (idfv != null) {
            source.key("ifv").value(idfv);
        }

        source.endObject()
                .endObject()
                .key("regs").object();
        Boolean isCOPPA = settings.isAgeRestrictedUser("");
        // coppa is omitted when the age-restriction answer is unknown (null).
        if (isCOPPA != null) {
            source.key("coppa").value(isCOPPA ? 1L : 0L);
        }
        // gdpr is 1 only for Boolean.TRUE; both null and false give 0.
        source.key("ext").object()
                .key("gdpr").value(Boolean.TRUE.equals(settings.gdprApplies) ? 1L : 0L)
                .key("us_privacy").value(settings.getUsPrivacy(""))
                .endObject()
                .endObject();

        source.key("cur").array()
                .value("USD")
                .endArray();

        source.key("tmax").value(2000L);

        // The test flag is present only in ServiceLocator test mode and absent otherwise.
        if (ServiceLocator.testMode) {
            source.key("test").value(1L);
        }

        // Each block list is written only when its set is non-null; an empty set yields an empty
        // array.
        Set<String> blockedCat = targeting.bcat;
        if (blockedCat != null) {
            JSONStringer array = source.key("bcat").array();
            for (String value : blockedCat) {
                array.value(value);
            }
            array.endArray();
        }

        Set<String> blockedAdv = targeting.badv;
        if (blockedAdv != null) {
            JSONStringer array = source.key("badv").array();
            for (String value : blockedAdv) {
                array.value(value);
            }
            array.endArray();
        }

        Set<String> blockedApp = targeting.bapp;
        if (blockedApp != null) {
            JSONStringer array = source.key("bapp").array();
            for (String value : blockedApp) {
                array.value(value);
            }
            array.endArray();
        }

        String placementId = getPlacementId();
        String sdkVersion = VungleAds.Companion.getSdkVersion();

        source.key("imp").array().object()
                .key("id").value(request.requestId)
                .key("tagid").value(placementId)
                .key("displaymanager").value("Vungle");

        // displaymanagerver is left out when the SDK reports no version.
        if (sdkVersion != null) {
            source.key("displaymanagerver").value(sdkVersion);
        }

        // The floor is rounded down to whole cents: a price of 1.2379 becomes floor(123.79) / 100
        // = 1.23.
        source.key("bidfloor").value(Math.floor(request.getPrice() * 100.0) / 100.0)
                .key("bidfloorcur").value("USD")
                .key("secure").value(targeting.secureRequest);

        source.key("ext").object()
                .key("vungle").object()
                .key("bid_token").value(token)
                .endObject()
                .endObject();

        // Native requests and adType 8 get an empty native object, and adType 1 gets a banner
        // object. Every other type, including interstitial and rewarded, gets a video object.
        if (isNative || adType == 8) {
            source.key("native").object()
                    .endObject();
        } else if (adType == 1) {
            source.key("instl").value(1L);

            source.key("banner").object();

            // putScreenSize receives the stringer while the banner object is open, so whatever it
            // writes lands inside banner.
            request.putScreenSize(source);

            source.key("pos").value(7L)
                    .key("topframe").value(1L)
                    .key("ext").object()
                    .key("placementtype").value("interstitial")
                    .key("playableonly").value(false)
                    .key("allowscustomclosebutton").value(false)
                    .endObject();

            source.key("btype").array()
                    .value(4)
                    .endArray();

            source.key("battr").array()
                    .value(1)
                    .value(2)
                    .endArray();

            source.endObject();
        } else {
            source.key("video").object();

            // Here the size is written inside the open video object instead.
            request.putScreenSize(source);

            source.key("mimes").array()
                    .value("video/mp4")
                    .endArray()
                    .key("protocols").array()
                    .value(2)
                    .value(5)
                    .endArray()
                    .key("skip").value(1L)
                    .key("skipmin").value(6L)
                    .key("skipafter").value(5L)
                    .key("minduration").value(0L)
                    .key("maxduration").value(60L)
                    .key("linearity").value(1L)
                    .key("minbitrate").value(250L)
                    .key("maxbitrate").value(9999L)
                    .key("boxingallowed").value(1L)
                    .key("playbackmethod").array()
                    .value(1L)
                    .value(2L)
                    .value(3L)
                    .value(4L)
                    .endArray()
                    .key("delivery").array()
                    .value(2L)
                    .endArray()
                    .key("pos").value(7L)
                    .endObject();
        }

        // Closes the single impression object and then the imp array.
        source.endObject()
                .endArray();

        source.key("app").object()
                .key("id").value(appId);

        if (publisherId.length() > 0) {
            source.key("publisher").object()
                    .key("id").value(publisherId)
                    .endObject();
        }

        String packageName = request.context.getApplicationContext().getPackageName();
        source.key("bundle").value(packageName);
        String storeUrl = targeting.storeUrl;
        if (storeUrl != null) {
            source.key("storeurl").value(storeUrl);
        }
        source.key("privacypolicy").value(1);
        String appName = targeting.appName;
        if (appName != null) {
            source.key("name").value(appName);
        }
        String version = targeting.appVersion;
        if (version != null) {
            source.key("ver").value(version);
        }
        source.endObject();

        source.key("user").object()
                .key("id");
        String sdkUserId = ServiceLocator.userId;
        // The user id is the SDK user id when that is non-empty. Otherwise it falls back to gaid,
        // then ifv, then the MD5 device id; if all three are null, null is written as the value.
        if (sdkUserId.length() > 0) {
            source.value(sdkUserId);
        } else {
            String userId = targeting.gaid;
            if (userId == null) {
                userId = targeting.ifv;
                if (userId == null) {
                    userId = targeting.deviceIdMd5;
                }
            }
            source.value(userId);
        }

        source.key("ext").object();
        UserSettings consentSettings = ServiceLocator.userSettings;
        // consent is written as "1" or "0" only in the gdpr consent region, and only when the
        // consent answer is known.
        if (Intrinsics.areEqual(consentSettings.consentRegion, "gdpr")) {
            Boolean gdprConsent = consentSettings.hasUserConsent("");
            if (gdprConsent != null) {
                source.key("consent").value(gdprConsent ? "1" : "0");
            }
        }
        source.endObject()
                .endObject();

        // Closes the root object so that toString returns the complete body.
        source.endObject();

        String url = VungleAdapter.bidUrl + endpoint;
        String body = source.toString();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // The body is posted with a null media type.
        builder.post(RequestBody.create(null, body));
        // The adapter itself is passed to HttpRequest together with the builder.
        new HttpRequest(builder, this, true, 24).send();
    }

    @Override
    public MediationAdBase createLoader() {
        BiddingResponse response = bidResponse;
        String data = response != null ? response.data : null;
        // checkNotNull throws when there is no bid response or the response carries no data, so
        // createLoader must only run after a response that has markup.
        Intrinsics.checkNotNull(data);
        MediationAdBase adapter;
        switch (adType) {
            case 1:
                adapter = isNative ? new VungleNativeBannerAdapter(getPlacementId(), data)
                        : new VungleBannerAdapter(getPlacementId(), data);
                break;

            case 2:
                adapter = new VungleInterstitialAdapter(getPlacementId(), data);
                break;

            case 4:
                adapter = new VungleRewardedAdapter(getPlacementId(), data);
                break;

            default:
                // Any adType other than 1, 2 or 4 throws NotImplementedError.
                throw new NotImplementedError();
        }
        return adapter;
    }
}
