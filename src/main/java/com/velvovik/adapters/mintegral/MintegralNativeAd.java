/*
 * Adapts one Mintegral campaign to the mediation layer's native asset model. The constructor reads
 * text, rating, download count, icon, image and video details from the campaign into inherited
 * fields. createMediaView and createAdChoicesView build SDK views from the stored campaign.
 * bindAdView registers the host's clickable views with the bid handler, and destroy later
 * unregisters them. After destroy, both view factories return null and bindAdView throws, so
 * binding must happen before destroy.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velvovik.mediation.NativeAdAssets;
import com.velvovik.sdk.nativead.NativeAdView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Wraps one loaded Mintegral campaign as native assets. All text and media fields are copied once
 * here, and bidHandler owns view registration until destroy.
 */
public final class MintegralNativeAd extends NativeAdAssets {

    public Campaign campaign;
    public MBBidNativeHandler bidHandler;
    public final OnMBMediaViewListener mediaViewListener;

    /**
     * Set by bindAdView and kept so destroy can unregister exactly the list that was registered.
     */
    public List clickableViews;
    public MBMediaView mediaView;

    public MintegralNativeAd(Campaign ad, MBBidNativeHandler bidHandler,
                             OnMBMediaViewListener mediaViewListener) {
        super();
        this.bidHandler = bidHandler;
        this.mediaViewListener = mediaViewListener;
        this.campaign = ad;
        this.title = ad.getAppName();
        this.body = ad.getAppDesc();
        this.callToAction = ad.getAdCall();
        this.rating = ad.getRating();
        int downloads = ad.getNumberRating();
        // Short count label: nothing below 1000, then thousands ("K") or millions ("M")
        if (downloads < 1000) {
            this.warningText = null;
        } else {
            if (downloads < 1000000) {
                // Counts are truncated by integer division: 45678 gives "45K", 2500000 gives "2M",
                // and 999 gives no label.
                this.warningText = downloads / 1000 + "K";
            } else {
                this.warningText = downloads / 1000000 + "M";
            }
        }
        this.sponsoredLabel = null;
        this.iconDrawable = ad.getIconDrawable();
        // The icon URI is set only when isValidUrl passes, so a blank URL or the text "null"
        // leaves iconUri unset while iconDrawable may still hold an image.
        if (isValidUrl(ad.getIconUrl())) {
            this.iconUri = Uri.parse(ad.getIconUrl());
        }
        this.mediaDrawable = ad.getBigDrawable();
        String imageUrl = ad.getImageUrl();
        // The image URL only has to be non-null and non-empty here, a looser test than the one
        // used for the icon.
        if (imageUrl != null && imageUrl.length() != 0) {
            this.mediaUri = Uri.parse(imageUrl);
        }

        // For a CampaignEx the flag follows whether the encoded video URL is valid; any other
        // Campaign counts as having video.
        this.hasVideo = ad instanceof CampaignEx
                ? isValidUrl(((CampaignEx) ad).getVideoUrlEncode()) : true;

        String packageName = ad.getPackageName();
        // Any non-empty package name sets domain to a fixed store label, and an empty one leaves
        // domain untouched.
        if (packageName != null && packageName.length() != 0) {
            this.domain = "Google Play";
        }
        this.minImageSize = 0;
    }

    /**
     * Rejects null, whitespace-only text and the exact string "null"; the "null" comparison uses
     * the untrimmed value, so " null " passes.
     */
    public final boolean isValidUrl(String url) {
        return url != null && StringsKt.trim(url).toString().length() > 0
                && !url.equals("null");
    }

    @Override
    public void destroy() {
        // Views are unregistered while the handler still exists, then the listener is dropped.
        // Nulling bidHandler makes a second destroy skip this block.
        if (bidHandler != null) {
            if (clickableViews != null && campaign != null) {
                bidHandler.unregisterView(null, clickableViews, campaign);
            }
            bidHandler.bidRelease();
            bidHandler.setAdListener(null);
            bidHandler = null;
        }
        if (mediaView != null) mediaView.destory();
        mediaView = null;
        clickableViews = null;
        campaign = null;
    }

    @Override
    public View createAdChoicesView(Context context) {
        View view = null;
        if (campaign != null) {
            MBAdChoice choice = new MBAdChoice(context);
            choice.setCampaign(campaign);
            view = choice;
        }
        return view;
    }

    @Override
    public View createMediaView(Context context) {
        // Built once and reused until destroy, with sound starting off.
        if (mediaView == null && campaign != null) {
            MBMediaView view = new MBMediaView(context);
            view.setVideoSoundOnOff(false);
            view.setNativeAd(campaign);
            view.setOnMediaViewListener(mediaViewListener);
            mediaView = view;
        }
        return mediaView;
    }

    @Override
    public void bindAdView(NativeAdView adView) {
        // Throws once destroy has cleared campaign or bidHandler.
        Campaign campaign = this.campaign;
        if (campaign == null || bidHandler == null)
            throw new UnsupportedOperationException();

        // A second bind overwrites this field, so destroy unregisters only the most recent list.
        clickableViews = adView.getClickableViews();
        bidHandler.registerView(adView, clickableViews, campaign);
    }
}
