/*
 * Binds a NativeAd to a set of optional asset views. setNativeAd copies each asset into its view
 * only when that view exists. For NativeAdAssets ads it also adds the network's ad-choices and
 * media views into their containers before letting the ad bind this view. clickableViews is
 * rebuilt on every read, in the order headline, body, call to action, icon, media, and drops
 * absent views; the price, label, advertiser, store and rating views are never in it.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.impl.NativeAdContainer
import com.velvovik.mediation.NativeAdAssets

/** The view a native ad renders in: one view for each asset, any of them absent. */
open class NativeAdView(context: Context) : NativeAdContainer(context, null, 0, 0) {
    var adChoicesView: ViewGroup? = null
    var headlineView: TextView? = null
    var bodyView: TextView? = null
    var callToActionView: TextView? = null
    var priceView: TextView? = null
    var adLabelView: TextView? = null
    var advertiserView: TextView? = null
    var storeView: TextView? = null
    var reviewCountView: TextView? = null
    var iconView: ImageView? = null
    var mediaView: CASMediaView? = null
    var starRatingView: CASStarRatingView? = null

    /** The asset views the user may click. */
    val clickableViews: ArrayList<View>
        get() = arrayListOf<View?>(headlineView, bodyView, callToActionView, iconView, mediaView)
            .filterNotNullTo(ArrayList())

    /** Puts the network's own native view around the asset views. */
    fun attachNativeView(view: ViewGroup) = reparentTo(view)

    /** Fills the asset views from the ad and lets the ad bind its network's view. */
    fun setNativeAd(ad: NativeAd) {
        // A text asset is read only when its view exists, because the getter call sits inside let.
        headlineView?.let { BigoAdapterUtils.setTextOrHide(it, ad.headline()) }
        bodyView?.let { BigoAdapterUtils.setTextOrHide(it, ad.bodyText()) }
        callToActionView?.let { BigoAdapterUtils.setTextOrHide(it, ad.callToActionText()) }
        priceView?.let { BigoAdapterUtils.setTextOrHide(it, ad.priceText()) }
        adLabelView?.let { BigoAdapterUtils.setTextOrHide(it, ad.adLabel()) }
        advertiserView?.let { BigoAdapterUtils.setTextOrHide(it, ad.advertiserName()) }
        storeView?.let { BigoAdapterUtils.setTextOrHide(it, ad.domainName()) }
        // A null rating leaves the rating view as it was, and a rating with no view is dropped.
        ad.starRating()?.let { starRatingView?.rating = it.toFloat() }
        iconView?.let {
            val icon = ad.iconImage()
            val uri = ad.iconImageUri()
            // A drawable wins over a URI; with neither, the icon view is hidden.
            when {
                icon != null -> it.setImageDrawable(icon)
                uri != null -> com.velvovik.internal.loadImage(uri, it)
                else -> it.visibility = View.GONE
            }
        }
        if (ad is NativeAdAssets) {
            ad.createAdChoicesView(context)?.let { adChoicesView?.addView(it) }
            ad.createMediaView(context)?.let { mediaView?.addView(it) }
            // Runs last, after the containers already hold the network's views.
            ad.bindAdView(this)
        }
    }
}
