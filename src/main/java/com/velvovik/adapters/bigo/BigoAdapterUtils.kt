/*
 * Collects static helpers shared by the ad adapters. Load failures from the Bigo, Pangle and
 * Vungle SDKs are translated into the numeric error codes passed to
 * MediationAdBase.onAdFailedToLoad. Banner size and used format flags are accumulated in
 * SharedPreferences, and bundled or cached JSON settings are read into AdResponse. The file also
 * covers consent and timing lookups, and inflates the native ad template into a NativeAdView. The
 * companion caches the default SharedPreferences through a weak reference and builds the mediation
 * info JSON only once. The instance part routes most typed reads through decodeValue, which throws
 * unless a subclass overrides it, and leaves several members abstract for subclasses.
 */
package com.velvovik.adapters.bigo

import ads.AdInitResult
import ads.AdSize
import ads.AdsSettings
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.velvovik.adapters.pangle.PangleAdHolder
import com.velvovik.internal.PackageUtils
import com.velvovik.internal.AdResponse
import com.velvovik.internal.content.AdContentPresenter
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.MediationAdRequest
import com.velvovik.mediation.NativeAdAssets
import com.velvovik.sdk.base.TaskScheduler
import com.velvovik.sdk.nativead.CASMediaView
import com.velvovik.sdk.nativead.CASStarRatingView
import com.velvovik.sdk.nativead.NativeAdView
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import kotlin.math.max
import kotlin.reflect.KClass
import org.json.JSONException
import org.json.JSONStringer
import config.AdSettings
import com.velvovik.sdk.android.R
import sg.bigo.ads.api.AdError
import com.vungle.ads.VungleError

/**
 * Abstract, so a subclass must supply the byte, int, long and short reads plus the lookup and
 * callback members declared abstract at the end.
 */
abstract class BigoAdapterUtils : ii.d_2, ii.b_2 {

    companion object {

        @JvmField
        var mediationInfo: String = ""

        @JvmField
        var preferencesRef: WeakReference<SharedPreferences>? = null

        @JvmStatic
        fun parseErrorMessage(message: String?): Pair<Int, String> = when (message) {
            // A null message counts as no fill, so a caller without a message gets code 3.
            null,
            "EXCEPTION_RETURN_EMPTY",
            "has no bid" -> Pair(3, "No Fill")

            "EXCEPTION_UNIT_BIDDING_TYPE_ERROR" -> Pair(
                6,
                "Bidding type is error，recreate a new unitID for bid"
            )

            "EXCEPTION_UNIT_ADTYPE_ERROR" -> Pair(
                6,
                "The adtype of the unitID is wrong"
            )

            "EXCEPTION_UNIT_NOT_FOUND" -> Pair(
                6,
                "Can not find the unitID in dashboard"
            )

            "EXCEPTION_APP_NOT_FOUND" -> Pair(
                6,
                "Can not find the appId"
            )

            "EXCEPTION_UNIT_NOT_FOUND_IN_APP" -> Pair(
                6,
                "Can not find the unitID of the appID"
            )

            "EXCEPTION_SIGN_ERROR" -> Pair(
                6,
                "AppID and appKey do not match correctly"
            )

            "EXCEPTION_FILTER_BY_PLACEMENTID_INCONSISTENT" -> Pair(
                6,
                "PlacementId is incorrect"
            )

            "init error",
            "EXCEPTION_IV_RECALLNET_INVALIDATE" -> Pair(0, "Not initialized")

            else -> {
                // Substring checks are case-sensitive. For example, 'load no ad from server'
                // contains 'load no ad' and yields (3, No Fill).
                if (message?.contains("no ads available can show") == true
                    || message?.contains("no ads available") == true
                    || message?.contains("no server ads available") == true
                    || message?.contains("no ads source") == true
                    || message?.contains("load no ad") == true
                ) {
                    Pair(3, "No Fill")
                } else if (message?.contains("Network error,I/O exception") == true
                    || "network exception".equals(message, true)
                ) {
                    // The 'network exception' text is compared ignoring case, so 'Network
                    // Exception' also lands here, but only as the whole message.
                    Pair(2, "No Connection")
                } else {
                    // Unrecognised messages keep their text with code 0. The message is not null
                    // here, because null was matched by the first branch.
                    Pair(0, message.orEmpty())
                }
            }
        }

        @JvmStatic
        fun mapErrorCode(errorCode: Int): Int {
            // Branch order matters: 35 and 41 are tested before the range rule, which would
            // otherwise send 41 to 0.
            return when {
                // 1004 is the code getErrorMessage reports as the user cap.
                errorCode == 35 -> 1004
                errorCode == 41 -> 3
                // Values up to 3, or from 40 up, collapse to 0. Other values are shifted down by
                // 30, so 36 gives 6 and 32 gives 2.
                errorCode <= 3 || errorCode >= 40 -> 0
                else -> errorCode - 30
            }
        }

        @JvmStatic
        fun onVungleLoadFailed(ad: MediationAdBase, e: VungleError) {
            // Sorts Vungle codes into the shared categories: expired, configuration (6), no fill
            // (3), connection (2), and 0 for everything else with the SDK message kept.
            when (e.code) {
                // Expiry is reported as 1001 plus an extra 0 argument, the same form used by the
                // expired branches of the Pangle and Bigo handlers.
                304 -> ad.onAdFailedToLoad("Ad Expired", 1001, 0)

                2, 201, 207, 222, 500, 10003, 10013, 10019, 10028, 10034, 10035 -> {
                    ad.onAdFailedToLoad(e.errorMessage, 6)
                }

                // Reported by code alone, without the SDK's message.
                10001 -> ad.onAdFailedToLoad(3)

                10011, 10020, 10024, 10033, 10038 -> {
                    ad.onAdFailedToLoad(e.errorMessage, 2)
                }

                else -> {
                    ad.onAdFailedToLoad(e.errorMessage, 0)
                }
            }
        }

        /**
         * The ad must be a PangleAdHolder, or the cast below throws. A null ad reports a load
         * failure and returns false.
         */
        @JvmStatic
        fun handlePangleAdLoaded(ad: MediationAdBase, nativeAd: PangleAd?): Boolean {
            // The failure is already reported here before false is returned.
            if (nativeAd == null) {
                ad.onAdFailedToLoad("Loaded but instance is lost", 0)
                return false
            }
            // The creative id is taken from the tag_id entry of mediaExtraInfo. A missing map, a
            // missing key or a non-String value passes null.
            ad.setCreativeIdentifier(nativeAd.mediaExtraInfo?.get("tag_id") as? String)
            (ad as PangleAdHolder).setPangleAd(nativeAd)
            return true
        }

        @JvmStatic
        fun onPangleLoadFailed(ad: MediationAdBase, code: Int, message: String) {
            // Explicit codes are matched first. Anything else goes to isConfigurationError, and if
            // that is false the code is appended to the message: code 12 with message 'x' reports
            // 'x Code: 12' as 0.
            when (code) {
                -16,
                20001 -> ad.onAdFailedToLoad(message, 3)

                -11 -> ad.onAdFailedToLoad(message, 1001, 0)

                -2,
                601,
                602 -> ad.onAdFailedToLoad(2)

                // This code ignores the SDK message and reports a fixed text.
                10000 -> ad.onAdFailedToLoad("Not initialized", 0)

                else -> {
                    if (isConfigurationError(code)) {
                        ad.onAdFailedToLoad(message, 6)
                    } else {
                        ad.onAdFailedToLoad("$message Code: $code", 0)
                    }
                }
            }
        }

        @JvmStatic
        fun isConfigurationError(code: Int): Boolean {
            // Three inclusive ranges. For example -5, 105 and 40010 are true, while -2 and -11
            // fall outside; onPangleLoadFailed handles those two codes before calling this method.
            return code in 40000..40034
                    || code in -10..-3
                    || code in 101..109
        }

        @JvmStatic
        fun onBigoLoadFailed(ad: MediationAdBase, e: AdError) {
            // Bigo codes 1001, 1002 and 1007 count as configuration errors. Other unknown codes
            // keep the SDK message with code 0.
            when (e.code) {
                1001,
                1002,
                1007 -> ad.onAdFailedToLoad(e.message, 6)

                1003 -> ad.onAdFailedToLoad(2)

                1004 -> ad.onAdFailedToLoad(3)

                // Expiry uses 1001 with an extra 0, like the other handlers.
                2000 -> ad.onAdFailedToLoad("Ad expired", 1001, 0)

                else -> ad.onAdFailedToLoad(e.message, 0)
            }
        }

        @JvmStatic
        fun getBannerSizeFlags(size: AdSize): Int {
            // Builds a bit set by ORing a mode bit (8 adaptive, 32 or 48 for mode 3) with a
            // standard size bit (1 banner, 2 leaderboard, 4 medium rectangle). Mode 3 with BANNER
            // gives 33, and mode 3 with no standard size gives 48.
            val standardSize = size.getStandardSize()
            // Adaptive takes precedence over mode 3 because it is checked first.
            val flag = if (size.isAdaptive()) {
                8
            } else if (size.mode == 3) {
                if (standardSize == null) 48 else 32
            } else {
                0
            }
            return flag or when (standardSize) {
                AdSize.BANNER -> 1
                AdSize.LEADERBOARD -> 2
                AdSize.MEDIUM_RECTANGLE -> 4
                else -> 0
            }
        }

        @JvmStatic
        fun saveBannerSize(prefs: SharedPreferences, formats: Int) {
            // Bits are only ever added: the stored flags are ORed with the new ones, so stored 1
            // plus 4 writes 5.
            try {
                val value = prefs.getInt("using_banner_size", 0)
                val result = value or formats
                // The write is skipped when no new bit is set.
                if (value == result) return
                prefs.edit().putInt("using_banner_size", result).apply()
            } catch (e: Throwable) {
                Log.e(TAG, "Save banner size: " + e.javaClass.name, e)
            }
        }

        @JvmStatic
        fun hasVendorConsents(): Boolean {
            // Only the presence of the key is checked, not its content.
            return getDefaultPreferences().contains("IABTCF_VendorConsents")
        }

        @JvmStatic
        fun isGdprApplies(): Boolean? {
            // The default 5 stands in for an absent key. That default, and any stored value other
            // than 0 or 1, gives null, meaning unknown.
            return when (getDefaultPreferences().getInt("IABTCF_gdprApplies", 5)) {
                0 -> false
                1 -> true
                else -> null
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getMediationInfo(): String {
            // The JSON object with the mediation name and versions is built only on the first call
            // and stored in mediationInfo. Later calls return the stored string.
            if (mediationInfo.isEmpty()) {
                mediationInfo = JSONStringer().`object`().apply {
                    key("mediationName").value("cas")
                    key("mediationVersion").value("3.5.2")
                    key("adapterVersion").value("4.4.0.0")
                }.endObject().toString()
            }
            return mediationInfo
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun getAdaptiveBannerHeight(context: Context, width: Int, orientationType: Int): Int {
            // Adaptive size is resolved by reflection on the Google Ads AdSize class
            val methodName = when (orientationType) {
                1 -> "getPortraitAnchoredAdaptiveBannerAdSize"
                2 -> "getLandscapeAnchoredAdaptiveBannerAdSize"
                else -> "getCurrentOrientationAnchoredAdaptiveBannerAdSize"
            }
            // The method is static, so it is invoked with a null receiver, passing the context and
            // the width.
            val adSize = com.google.android.gms.ads.AdSize::class.java
                .getMethod(methodName, Context::class.java, Int::class.javaPrimitiveType)
                .invoke(null, context, width)
            // The height is read from the returned object through its getHeight method.
            return com.google.android.gms.ads.AdSize::class.java.getMethod("getHeight").invoke(adSize) as Int
        }

        @JvmStatic
        fun saveUsedFormats(prefs: SharedPreferences, formats: Int): Int {
            // Uses the same OR accumulation as saveBannerSize but returns the combined flags.
            // Stored 2 with formats 1 writes and returns 3. On failure, only the passed formats
            // are returned, not the stored ones.
            try {
                val value = prefs.getInt("using_ad_formats", 0)
                val result = value or formats
                if (value == result) return value
                prefs.edit().putInt("using_ad_formats", result).apply()
                return result
            } catch (e: Throwable) {
                Log.e(TAG, "Save used formats: " + e.javaClass.name, e)
            }
            return formats
        }

        @JvmStatic
        fun getSerializerWithDefaults(
            utils: BigoAdapterUtils,
            kClass: KClass<*>,
            typeArgs: List<gi.b_2<*>>?,
            mask: Int,
            unused: Any?
        ): gi.b_2<*>? {
            // typeArgs and the last parameter are ignored. When the 2 bit is set in mask, an empty
            // list is passed to findSerializer; otherwise null is passed.
            return utils.findSerializer(kClass, if (mask and 2 != 0) emptyList() else null)
        }

        @JvmStatic
        fun getShowDelay(): Int {
            // Returns the larger of the minimum show delay and the time left before the
            // interstitial interval passes since lastShownTime. With a 30 s interval and the last
            // show 10 s ago, the result is 20000 ms if the minimum is lower.
            var delay = ServiceLocator.getMinShowDelay()
            var interval = AdSettings.settings.interstitialInterval
            // A negative interval is treated as zero, which skips the interval check entirely.
            if (interval < 0) interval = 0
            if (interval > 0) {
                val showTime = interval * 1000L + AdContentPresenter.lastShownTime.get()
                val timeToShow = showTime - System.currentTimeMillis()
                if (timeToShow > 0) {
                    // The remaining time is in milliseconds and is only converted to Int once it
                    // is known to be positive.
                    delay = max(delay, timeToShow.toInt())
                }
            }
            return delay
        }

        @JvmStatic
        fun getLoadTimeout(settings: AdsSettings): Int {
            // The cast requires the concrete settings implementation. Loading modes 0, 1, 3 and 4
            // map to fixed millisecond timeouts; any other mode, including 2, gets 50000.
            return when ((settings as com.velvovik.internal.impl.AdsSettings).getLoadingMode()) {
                0 -> 20000
                1 -> 35000
                3 -> 70000
                4 -> 120000
                else -> 50000
            }
        }

        @JvmStatic
        fun getDefaultPreferences(): SharedPreferences {
            val cached = preferencesRef?.get()
            if (cached != null) return cached
            // Uses the application context obtained from ServiceLocator, so the cache holds no
            // Activity.
            val preferences = PreferenceManager.getDefaultSharedPreferences(
                ServiceLocator.contextService.getContext().applicationContext
            )
            preferencesRef = WeakReference(preferences)
            return preferences
        }

        @JvmStatic
        fun getAdsPreferences(context: Context): SharedPreferences {
            // A separate private preferences file. readSettingsFromCache reads its timestamp key
            // through isTimeExpired.
            return context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun readSettingsFromResources(context: Context, prefSuffix: String): AdResponse? {
            // Finds the raw resource cas_settings plus the suffix, parses it with Gson into
            // AdResponse and calls prepare before returning. Any failure is logged and null is
            // returned.
            try {
                val resId = try {
                    val name = "cas_settings$prefSuffix"
                    val packageName = context.packageName
                    // Resolve the raw resource by the generated R class first, then by identifier
                    try {
                        // Reads the static field of the generated R class first. If that class or
                        // field is missing, getIdentifier is tried, which returns 0 when nothing
                        // is found.
                        Class.forName("$packageName.R\$raw").getField(name).getInt(null)
                    } catch (e: Throwable) {
                        context.resources.getIdentifier(name, "raw", packageName)
                    }
                } catch (e: Throwable) {
                    Log.e(TAG, "Get raw resources: " + e.javaClass.name, e)
                    0
                }
                // A zero id is turned into NotFoundException so it is logged as a warning, not an
                // error.
                if (resId == 0) throw Resources.NotFoundException()
                val settings = InputStreamReader(
                    context.resources.openRawResource(resId),
                    Charsets.UTF_8
                ).use { reader ->
                    try {
                        Gson().fromJson(reader, AdResponse::class.java)
                    } catch (e: com.google.gson.JsonParseException) {
                        // Unwraps Gson's parse exception to its cause, so the log names the
                        // underlying exception type.
                        throw e.cause ?: e
                    }
                } ?: throw Resources.NotFoundException()
                // prepare runs only on settings read from resources; the cache path returns
                // without it.
                settings.prepare()
                return settings
            } catch (e: Resources.NotFoundException) {
                Log.w(
                    TAG,
                    "Settings res/raw/cas_settings${prefSuffix}.json not found! In package " + context.packageName
                )
            } catch (e: Throwable) {
                Log.e(TAG, "Failed to read res/raw/cas_settings${prefSuffix}.json: " + e.javaClass.name, e)
            }
            return null
        }

        @JvmStatic
        fun readSettingsFromCache(context: Context, prefSuffix: String): AdResponse? {
            try {
                val file = getCacheFile(context, prefSuffix)
                // No cache file simply means no settings, and nothing is logged.
                if (!file.exists()) return null
                return InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { reader ->
                    val settings = try {
                        Gson().fromJson(reader, AdResponse::class.java)
                    } catch (e: com.google.gson.JsonParseException) {
                        throw e.cause ?: e
                    }
                    if (settings != null) {
                        // isActual becomes false once more than 10 hours have passed since the
                        // stored adsremotelasttime value, or when that value is missing or
                        // unparsable.
                        settings.isActual = !isTimeExpired(
                            getAdsPreferences(context),
                            "adsremotelasttime$prefSuffix",
                            10L
                        )
                    }
                    // A null parse result is returned as null without touching isActual.
                    settings
                }
            } catch (e: Throwable) {
                Log.e(TAG, "Read data from cache: " + e.javaClass.name, e)
                return null
            }
        }

        @JvmStatic
        fun getCacheFile(context: Context, suffix: String): File {
            // The file name is the fixed prefix followed by the suffix, so each suffix gets its
            // own cache file.
            return File(context.cacheDir, "CAStata$suffix")
        }

        @JvmStatic
        fun isPermissionDeclared(context: Context, permission: String): Boolean? {
            // There are three outcomes: true or false when the requested permission list exists,
            // and null when the app requests no permissions or the package info is not found.
            try {
                val permissions = PackageUtils.getPackageInfo(context, PackageManager.GET_PERMISSIONS)
                    .requestedPermissions
                if (permissions != null) {
                    return permission in permissions
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Find $permission: " + e.javaClass.name, e)
            }
            return null
        }

        @JvmStatic
        fun hideSystemBars(activity: Activity) {
            try {
                val controller = androidx.core.view.WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                // With this behaviour, a swipe shows the bars temporarily and they hide again.
                controller.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            } catch (e: Throwable) {
                Log.e(TAG, "Hide System bars failed: " + e.javaClass.name, e)
            }
        }

        @JvmStatic
        fun applyDisplayCutoutMode(activity: Activity) {
            // The cutout attribute exists only from API 28. The attributes are assigned back to
            // the window so the change takes effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    val window = activity.window
                    val attributes = activity.window.attributes
                    attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = attributes
                } catch (e: Throwable) {
                    Log.e(TAG, "Layout In Display Cutout Mode: " + e.javaClass.name, e)
                }
            }
        }

        @JvmStatic
        fun getCmpName(id: Int): String {
            // Maps a consent platform id to a display name. Unmapped ids return text that includes
            // the number.
            return when (id) {
                2 -> "SFBX"
                3 -> "Liveramp"
                5 -> "Usercentrics"
                6 -> "Sourcepoint Dialogue"
                7 -> "Didomi"
                10 -> "Quantcast Choices"
                21 -> "Traffective"
                28 -> "Onetrust / Cookiepro"
                31 -> "Consentmanager"
                35 -> "BurdaForward GmbH"
                76 -> "Sibbo"
                90 -> "Commanders Act"
                123 -> "Iubenda"
                171 -> "Viber Media"
                300 -> "Google UMP"
                303 -> "Impala"
                306 -> "mobile.de"
                309 -> "Kleinanzeigen"
                318 -> "Seven.One Entertainment"
                348 -> "Outfit7"
                397 -> "Autoscout24"
                else -> "Unknown Id: $id"
            }
        }

        @JvmStatic
        fun getShortCode(result: AdInitResult): String {
            // Returns early for an empty id, before first() could throw on it.
            if (result.id.isEmpty()) return ""
            // Value length followed by its lowercase leading char
            return result.id.length.toString() + result.id.first().lowercaseChar()
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun scheduleContentResume(activity: Activity) {
            // Any pending task is cancelled first. A new one is scheduled only when there is a
            // current presenter, auto resume is enabled, the activity has the LAUNCHER category
            // and is declared singleTask. Every early return leaves timeoutTask null.
            AdContentPresenter.timeoutTask?.cancel()
            AdContentPresenter.timeoutTask = null
            val presenter = AdContentPresenter.current ?: return
            if (!ServiceLocator.isAutoResumeEnabled()) return
            val categories = activity.intent?.categories ?: return
            if (!categories.contains("android.intent.category.LAUNCHER")) return
            // From API 33 the flags-object overload is used; older versions use the deprecated int
            // overload.
            val activityInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.packageManager.getActivityInfo(
                    activity.componentName,
                    PackageManager.ComponentInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                activity.packageManager.getActivityInfo(activity.componentName, 0)
            }
            if (activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return
            // Runs after 2000 ms. The task is kept so the next call can cancel it.
            AdContentPresenter.timeoutTask = TaskScheduler.schedule(2000, androidx.activity.TargetRunnable(presenter, 17))
        }

        @JvmStatic
        fun removeFromParent(view: View) {
            // Does nothing when the parent is null or is not a ViewGroup.
            try {
                (view.parent as? ViewGroup)?.removeView(view)
            } catch (e: Throwable) {
                Log.e(TAG, "Remove View from parent failed: " + e.javaClass.name, e)
            }
        }

        @JvmStatic
        fun setTextOrHide(view: TextView, text: String?) {
            // Any click listener is cleared before the text is set. Null or empty text hides the
            // view with GONE, so it takes no layout space.
            if (view.hasOnClickListeners()) {
                view.setOnClickListener(null)
            }
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun disposeSafely(request: MediationAdRequest) {
            // Disposal failures are swallowed. They are logged with the manager type name and the
            // network only when the request has a manager; otherwise they are dropped.
            try {
                request.disposeAd()
            } catch (e: Throwable) {
                val manager = request.manager
                if (manager != null) {
                    val message = "Dispose error: $e"
                    Log.println(
                        Log.WARN,
                        TAG,
                        manager.getTypeName() + " [" +
                                (request.networkInfo as NetworkInfoImpl).getNetwork() + "] " + message
                    )
                }
            }
        }

        @JvmStatic
        fun inflateNativeLayout(view: NativeAdView, assets: NativeAdAssets, size: AdSize) {
            // 3 - tiny, 0 - flex, 1 - small, 2 - large
            val viewType = when {
                size.height < 50 -> 3
                size.height < 90 -> 0
                // Heights from 90 up to 199 give small (1), which still inflates the flex layout
                // but gets larger text below.
                size.height < 200 -> 1
                else -> 2
            }
            val metrics = view.context.resources.displayMetrics
            val density = metrics.density
            // Converts dp to px with rounding; 320x50 at density 2.0 gives 640x100.
            val params = ViewGroup.LayoutParams(
                (size.width * density + 0.5f).toInt(),
                (size.height * density + 0.5f).toInt()
            )
            view.layoutParams = params
            LayoutInflater.from(view.context).inflate(
                when (viewType) {
                    2 -> R.layout.cas_native_large
                    3 -> R.layout.cas_native_tiny
                    else -> R.layout.cas_native_flex
                }, view, true
            )

            view.adChoicesView = view.findViewById(R.id.ad_choices_view)
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.bodyView = view.findViewById(R.id.ad_body)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            // Clears the tint so the layout's own button background shows unchanged.
            view.callToActionView?.backgroundTintList = null
            view.priceView = view.findViewById(R.id.ad_price)
            view.adLabelView = view.findViewById(R.id.ad_sponsored)
            view.advertiserView = view.findViewById(R.id.ad_advertiser)
            view.storeView = view.findViewById(R.id.ad_store)
            view.iconView = view.findViewById(R.id.ad_app_icon)
            // && binds before ||. The large layout always gets media and the tiny layout never
            // does. Others get media only when height exceeds minImageSize.
            view.mediaView = if (viewType == 2 || viewType != 3 && size.height > assets.minImageSize)
                view.findViewById<CASMediaView>(R.id.ad_media)
            else null

            var star = view.findViewById<CASStarRatingView>(R.id.ad_stars)
            // The stars are removed when there is no rating. They are also removed in any layout
            // but large when media is shown, a price or domain exists, and the width is at most
            // 450.
            if (star != null && (assets.rating == null
                        || viewType != 2 && view.mediaView != null
                        && (assets.price != null || assets.domain != null)
                        && size.width <= 450
                        )
            ) {
                removeFromParent(star)
                star = null
            }
            view.starRatingView = star
            // The review count is bound only together with the stars; otherwise it is removed so
            // it never shows alone.
            if (view.starRatingView != null) {
                view.reviewCountView = view.findViewById(R.id.ad_review_count)
            } else {
                view.findViewById<View>(R.id.ad_review_count)?.let {
                    removeFromParent(it)
                }
            }

            // Outside the large layout, the icon becomes a square as tall as the view. The media
            // view takes the full height with a width from the aspect ratio, so 100 px with ratio
            // 1.5 gives 150 px.
            if (viewType != 2) {
                view.iconView?.let {
                    it.layoutParams = it.layoutParams?.apply {
                        height = params.height
                        width = params.height
                    }
                }
                view.mediaView?.let {
                    it.layoutParams = it.layoutParams?.apply {
                        height = params.height
                        width = (height * assets.aspectRatio).toInt()
                    }
                }
            }

            // Default size for the secondary texts; the small layout raises it to 17.
            var textSize = 10f
            when (viewType) {
                3 -> {
                    // In the tiny layout, the advanced call view is removed when there is no body
                    // text.
                    if (assets.body.isNullOrEmpty()) {
                        view.findViewById<View>(R.id.ad_advanced_call)?.let {
                            removeFromParent(it)
                        }
                    }
                }

                1 -> {
                    textSize = 17f
                    view.headlineView?.textSize = 20f
                    view.priceView?.textSize = 17f
                    view.bodyView?.textSize = 17f
                    view.callToActionView?.let {
                        it.textSize = 17f
                        // Caps the button width at 160 dp, converted to pixels.
                        it.maxWidth = (160f * metrics.density + 0.5f).toInt()
                    }
                }
            }
            // When both price and domain are present, the secondary texts shrink by 2, for example
            // from 17 to 15 in the small layout.
            if (assets.price != null && assets.domain != null) textSize -= 2f
            view.adLabelView?.textSize = textSize
            view.advertiserView?.textSize = textSize
            view.storeView?.textSize = textSize
            view.reviewCountView?.textSize = textSize
        }

        private const val TAG = "CAS.AI"

        @JvmStatic
        fun logMessage(code: String, message: String, severity: Int, tag: String) {
            // code and message are joined with no separator.
            Log.println(severity, tag, code + message)
        }

        @JvmStatic
        fun logError(e: Throwable, prefix: String, tag: String, tr: Throwable) {
            // The logged class name comes from e, while the stack trace comes from tr, which may
            // be a different throwable.
            Log.e(tag, prefix + e.javaClass.name, tr)
        }

        @JvmStatic
        fun isTimeExpired(prefs: SharedPreferences, key: String, hourPeriod: Long): Boolean {
            // The stored value is a millisecond timestamp kept as a string. Missing, empty or
            // non-numeric values count as expired.
            val stored = prefs.getString(key, null)
            if (stored.isNullOrEmpty()) return true
            val storedTime = try {
                stored.toLong()
            } catch (e: Throwable) {
                return true
            }
            // The hours are converted to milliseconds, so 10 hours adds 36000000 to the stored
            // time.
            val expiryTime = hourPeriod * 3600000L + storedTime
            // Strictly less, so at exactly the expiry moment the value is not yet expired.
            return expiryTime < System.currentTimeMillis()
        }

        @JvmStatic
        fun getErrorMessage(error: Int): String {
            // The texts line up with the codes produced by the load failure handlers above; any
            // other code reads as an internal error.
            return when (error) {
                2 -> "No internet connection detected"
                3 -> "No Fill"
                6 -> "Invalid configuration"
                1001 -> "Ad are not ready"
                1002 -> "Manager is disabled"
                1004 -> "Reached cap for user"
                1005 -> "Not enough space to display ads"
                2001 -> "The interval between Ad impressions has not yet passed"
                2002 -> "Ad already displayed"
                2003 -> "Application is paused"
                else -> "Internal error"
            }
        }
    }

    /**
     * Every untyped read goes through here. Unless a subclass overrides this method, each read
     * that casts its result throws with the class name in the message.
     */
    open fun decodeValue(): Any = throw gi.h_2("${this::class} can't retrieve untyped values")

    /**
     * The typed reads cast the result of decodeValue. A value of another type throws
     * ClassCastException.
     */
    override fun B(): String = decodeValue() as String

    override fun C(enumDescriptor: hi.e_2): Int = decodeValue() as Int

    /**
     * Indexed reads delegate to the matching unindexed read and ignore the descriptor and index.
     */
    override fun E(descriptor: hi.e_2, index: Int): Float = v()

    override fun G(descriptor: hi.e_2, index: Int): Long = p()

    override fun <T : Any> H(
        descriptor: hi.e_2,
        index: Int,
        deserializer: gi.a_2<T?>,
        previousValue: T?
    ): T? {
        // m() is chosen only when both the deserializer descriptor's b() and D() are false. D()
        // returns true here, so unless a subclass overrides D, l(deserializer) always runs.
        return if (!deserializer.descriptor.b() && !D()) m() else l(deserializer)
    }

    override fun e(descriptor: hi.e_2): Int = -1

    override fun <T> f(descriptor: hi.e_2, index: Int, deserializer: gi.a_2<T>, previousValue: T?): T =
        l(deserializer)

    open fun setOverridden(member: uf.b_2, overridden: Collection<uf.b_2>) {
        member.A0(overridden)
    }

    override fun i(descriptor: hi.e_2, index: Int): Int = j()

    /**
     * A(...) returns this, so the same instance is used for the element unless A is overridden.
     */
    override fun k(descriptor: hi.e_2, index: Int): ii.d_2 = A(descriptor.g(index))

    /**
     * Passes this instance to the deserializer, so its reads come back through the methods of this
     * class.
     */
    override fun <T> l(deserializer: gi.a_2<T>): T = deserializer.deserialize(this)

    override fun n(descriptor: hi.e_2, index: Int): Byte = F()

    override fun o(descriptor: hi.e_2, index: Int): Boolean = y()

    override fun q(descriptor: hi.e_2, index: Int): String = B()

    override fun r(descriptor: hi.e_2, index: Int): Short = u()

    override fun t(descriptor: hi.e_2, index: Int): Double = x()

    override fun v(): Float = decodeValue() as Float

    override fun w(descriptor: hi.e_2, index: Int): Char = z()

    override fun x(): Double = decodeValue() as Double

    override fun y(): Boolean = decodeValue() as Boolean

    override fun z(): Char = decodeValue() as Char

    /**
     * Returns the same object, ignoring the descriptor.
     */
    override fun A(descriptor: hi.e_2): ii.d_2 = this

    override fun D(): Boolean = true

    abstract override fun F(): Byte

    abstract fun addMember(member: uf.b_2)

    abstract fun matches(item: i1.c_2): Boolean

    abstract fun handle(value: mi.c_2)

    abstract fun newInstance(type: Class<*>): Any?

    abstract fun transform(item: i1.c_2): Any?

    abstract fun findSerializer(kClass: KClass<*>, typeArgs: List<gi.b_2<*>>?): gi.b_2<*>?

    abstract fun findDeserializer(baseClass: KClass<*>, className: String?): gi.a_2<*>?

    abstract fun findValueSerializer(baseClass: KClass<*>, value: Any): gi.i_2<*>?

    abstract suspend fun update(value: y3.a_2): Any?

    abstract fun onMembersConflict(first: uf.b_2, second: uf.b_2)

    /**
     * Also returns this, so one object serves both implemented interfaces.
     */
    override fun b(descriptor: hi.e_2): ii.b_2 = this

    abstract fun onTypefaceFailed(reason: Int)

    /**
     * Empty, so ending a descriptor needs no cleanup here.
     */
    override fun c(descriptor: hi.e_2) {
    }

    abstract fun onTypefaceReady(typeface: Typeface, flag: Boolean)

    abstract fun mapForward(value: nh.i_2): nh.i_2

    abstract fun mapBackward(value: nh.i_2): nh.i_2

    abstract override fun j(): Int

    /**
     * Always null, which is the value H returns on its m() branch.
     */
    override fun m(): Nothing? = null

    abstract override fun p(): Long

    /**
     * Always false unless a subclass overrides it.
     */
    override fun s(): Boolean = false

    abstract override fun u(): Short
}
