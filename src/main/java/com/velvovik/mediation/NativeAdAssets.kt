/*
 * Holds a native ad's texts, images and layout hints as public fields that a network adapter
 * fills. The NativeAd getters return those fields as they are. createAdView is the rendering path:
 * it builds a NativeAdView, has the adapter utilities inflate the layout from these assets, links
 * the view back weakly and reports the outcome to the MediationAdBase agent. Subclasses plug in
 * network views by overriding createMediaView, createAdChoicesView, bindAdView and destroy. By
 * default the media is a plain ImageView from mediaDrawable or mediaUri, and the other three do
 * nothing.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.loadImage
import com.velvovik.sdk.nativead.NativeAd
import com.velvovik.sdk.nativead.NativeAdView
import ads.AdSize
import java.lang.ref.WeakReference

/**
 * Assets of a native ad used to render the ad.
 */
abstract class NativeAdAssets : NativeAd() {

    /**
     * The headline of the ad.
     */
    @JvmField
    var title: String? = null

    /**
     * The body text of the ad.
     */
    @JvmField
    var body: String? = null

    /**
     * The text on the ad's call to action button.
     */
    @JvmField
    var callToAction: String? = null

    /**
     * The image displayed as the icon for this ad.
     */
    @JvmField
    var iconDrawable: Drawable? = null

    /**
     * The URI pointing to the icon image, if provided.
     */
    @JvmField
    var iconUri: Uri? = null

    /**
     * The image displayed as the media for this ad.
     */
    @JvmField
    var mediaDrawable: Drawable? = null

    /**
     * The URI pointing to the media image, if provided.
     */
    @JvmField
    var mediaUri: Uri? = null

    /**
     * The rating of the app.
     */
    @JvmField
    var rating: Double? = null

    /**
     * The app price.
     */
    @JvmField
    var price: String? = null

    /**
     * The advertiser of the ad.
     */
    @JvmField
    var advertiser: String? = null

    /**
     * The domain of ad.
     */
    @JvmField
    var domain: String? = null

    /**
     * Whether this native ad has video content.
     */
    @JvmField
    var hasVideo = false

    /**
     * Text for the "Sponsored" label.
     */
    @JvmField
    var sponsoredLabel: String = "Ad"

    /**
     * Returned unchanged by warningLabel.
     */
    @JvmField
    var warningText: String? = null


    /**
     * Default width to height is 16:9, about 1.78.
     */
    @JvmField
    var aspectRatio: Float = 16f / 9f

    @JvmField
    var minImageSize = 120

    @JvmField
    var adChoicesPlacement = 0

    @JvmField
    var reviewCount: String? = null

    @JvmField
    var mediaContentHeight = 0

    /**
     * sponsoredLabel is non-null and defaults to "Ad", so this never returns null here.
     */
    override fun adLabel(): String? {
        return sponsoredLabel
    }

    /**
     * Like the getters below, this returns its field unchanged, so adapters change what is shown
     * by setting the fields.
     */
    override fun advertiserName(): String? {
        return advertiser
    }

    override fun bodyText(): String? {
        return body
    }

    override fun callToActionText(): String? {
        return callToAction
    }

    override fun headline(): String? {
        return title
    }

    override fun iconImage(): Drawable? {
        return iconDrawable
    }

    override fun iconImageUri(): Uri? {
        return iconUri
    }

    override fun priceText(): String? {
        return price
    }

    override fun warningLabel(): String? {
        return warningText
    }

    /**
     * rating is passed through unchecked; no range is enforced here.
     */
    override fun starRating(): Double? {
        return rating
    }

    override fun domainName(): String? {
        return domain
    }


    /**
     * Empty by default. createAdView calls it when rendering throws, so subclasses holding network
     * objects override it.
     */
    override fun destroy() {
    }

    /**
     * This method creates the network's ad choices View (its logo or options control), which is
     * placed in the ad choices frame.
     *
     * @param context the Context for the view hierarchy.
     */
    open fun createAdChoicesView(context: Context): View? {
        // The default gives no view; a network with such a control overrides this.
        return null
    }

    /**
     * This method creates the View for the Native media content to be displayed.
     *
     *@param context the Context for the view hierarchy.
     */
    open fun createMediaView(context: Context): View? {
        // Copied to a local because a mutable property cannot be smart cast to non-null; the copy
        // also pins the value for the checks below.
        val mediaDrawable = mediaDrawable
        // mediaDrawable wins over mediaUri. With neither set, no view is made.
        if (mediaDrawable != null) {
            // The ImageView uses the passed context, not the application one.
            val imageView = ImageView(context)
            imageView.setImageDrawable(mediaDrawable)
            return imageView
        } else {
            val mediaUri = mediaUri
            if (mediaUri != null) {
                val imageView = ImageView(context)
                // The ImageView is returned at once and the image is filled in by loadImage.
                loadImage(mediaUri, imageView)
                return imageView
            }
        }
        return null
    }

    /**
     * This method creates and binds the view of [this] to [NativeAdView]
     *
     * @param size Current ad size if needed.
     */
    fun createAdView(agent: MediationAdBase, size: AdSize): View? {
        return try {
            val context = agent.context
            // Built on the application context, so the view holds no Activity.
            val adView = NativeAdView(context.applicationContext)
            BigoAdapterUtils.inflateNativeLayout(adView, this, size)
            // Held weakly so the view does not keep these assets alive.
            adView.pendingAd = WeakReference(this)
            // Loaded is reported only after rendering succeeded. Any throwable becomes a load
            // failure with code 0.
            agent.onAdLoaded()
            adView
        } catch (e: Throwable) {
            // e.message may be null and is passed on as it is.
            agent.onAdFailedToLoad(e.message, 0)
            try {
                // A failing destroy only logs a warning, so this path still returns null.
                destroy()
            } catch (e: Throwable) {
                agent.warning("Destroy Native content failed: $e")
            }
            // After a failure callers get null and must not expect a view.
            null
        }
    }

    /**
     * Binds all view to [NativeAdView] and register interactions.
     */
    @Throws(Exception::class)
    open fun bindAdView(view: NativeAdView) {
    }
}
