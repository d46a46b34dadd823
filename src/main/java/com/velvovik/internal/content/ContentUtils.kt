/*
 * Holds an abstract base for native ad content plus a companion of static helpers shared across
 * the ad code. Subclasses supply content through getData, report which styles they support, and
 * bind into three layout kinds; the full and custom binders fall back to the plain one. The
 * companion loads settings from a bundled raw JSON resource or from a cache file, and checks cache
 * freshness with timestamps kept in shared preferences. It also maps error codes to messages,
 * merges used-size and used-format bit flags into preferences, and flattens throwables into report
 * parameters. The last helper inflates a native ad template sized from an AdSize and wires its
 * child views.
 */
package com.velvovik.internal.content

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ads.AdSize
import ads.NetworkEntry

import com.velvovik.internal.AdsSettings
import com.velvovik.internal.PackageUtils
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NativeAdContent
import com.velvovik.sdk.base.EventList
import com.velvovik.sdk.base.TaskScheduler
import com.velvovik.sdk.nativead.CASChoicesView
import com.velvovik.sdk.nativead.CASMediaView
import com.velvovik.sdk.nativead.CASStarRatingView
import com.velvovik.sdk.nativead.NativeAdView

import ignite.IgniteVersion
import igniteerror.IgniteError
import ignitelog.IgniteLog

import layouts.AdLayout
import layouts.CustomAdLayout
import layouts.FullAdLayout

import metadata.AdMetadata

import requests.AdRequest

import styles.ContentStyle

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

import org.json.JSONObject

import kotlin.math.max

/**
 * Subclasses provide the content object, choose which styles they accept, and may hook view
 * creation; all binding hooks default to doing nothing.
 */
@Suppress("NOTHING_TO_INLINE")
abstract class ContentUtils() {
    /**
     * The Int argument is ignored; this only delegates to the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    abstract fun getData(): Any

    open fun bindAdView(view: AdLayout) {}
    /**
     * The full and custom binders route to bindAdView, so a subclass that overrides only
     * bindAdView still handles all three layout kinds.
     */
    open fun bindFullView(view: FullAdLayout) = bindAdView(view)
    open fun bindCustomView(view: CustomAdLayout) = bindAdView(view)

    open fun onViewCreated(view: View) {}

    abstract fun isSupported(style: ContentStyle): Boolean

    companion object {
        /**
         * The receiver's class name is appended to the prefix, while cause supplies the logged
         * stack trace; every caller in this file passes the same throwable as both.
         */
        @JvmStatic
        fun Throwable.logError(prefix: String, cause: Throwable) {
            Log.e("CAS.AI", prefix + javaClass.name, cause)
        }

        /**
         * Both this function and the extension above compile to a static method taking (Throwable,
         * String, Throwable), so the JVM name must differ to avoid a platform declaration clash.
         */
        @JvmStatic @JvmName("logErrorOf")
        fun logError(error: Throwable, prefix: String, cause: Throwable) = error.logError(prefix, cause)

        /**
         * Mode 0 is private mode; the preferences are fetched on every access of this property
         * rather than held in a field.
         */
        @JvmStatic
        inline val Context.prefs: SharedPreferences
            get() = getSharedPreferences("com.cleversolutions.ads.file", 0)

        /**
         * The settings cache lives in the app cache directory, one file per suffix, and readCache
         * reads it back.
         */
        @JvmStatic
        fun Context.getCacheFile(prefSuffix: String): File {
            return File(cacheDir, "CAStata$prefSuffix")
        }

        /**
         * The start time is stored as a string of epoch milliseconds, and a missing, empty or
         * non-numeric value counts as expired. For example, stored 1_000_000 with durationH 10
         * expires once the clock passes 1_000_000 + 36_000_000.
         */
        @JvmStatic
        inline fun SharedPreferences.isTimeExpired(
            key: String,
            durationH: Long
        ): Boolean {
            val startAt = getString(key, null)
            if (startAt.isNullOrEmpty()) return true
            val startTime = startAt.toLongOrNull() ?: return true
            return startTime + durationH * 3600000L < System.currentTimeMillis()
        }

        /**
         * Any code not listed, including the 0 that mapErrorCode returns for unknown input, yields
         * "Internal error".
         */
        @JvmStatic
        fun getErrorMessage(code: Int): String = when (code) {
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

        /**
         * Checks run in order: 35 becomes 1004, 41 becomes 3, and other codes from 4 to 39 lose
         * 30, so 36 maps to 6 and 32 to 2. All remaining codes become 0.
         */
        @JvmStatic
        fun mapErrorCode(code: Int): Int {
            return when {
                code == 35 -> 1004
                code == 41 -> 3
                code < 40 && code > 3 -> code - 30
                else -> 0
            }
        }

        /**
         * Format indexes 0, 1, 3 and 4 get their own timeouts; index 2 and any other value fall to
         * 50_000.
         */
        @JvmStatic
        fun AdRequest.getTimeout(): Int {
            return when (formatIndex()) {
                0 -> 20_000
                1 -> 350_000
                3 -> 70_000
                4 -> 120_000
                else -> 50_000
            }
        }

        /**
         * Any Throwable from loading, not only ClassNotFoundException, returns null, so callers
         * can test whether a class loads without handling exceptions.
         */
        @JvmStatic
        inline fun findClass(className: String): Class<*>? {
            return try {
                Class.forName(className)
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * First reads the static field of the package's generated R$raw class by reflection. If
         * that fails, it asks Resources.getIdentifier, which gives 0 for an unknown name. Zero is
         * also returned when the fallback throws, and loadSettingsFromRaw treats 0 as not found.
         */
        @JvmStatic
        fun getRawResourceId(
            context: Context,
            resName: String,
            packageName: String
        ): Int {
            return try {
                // Fast way to get resource ID
                Class.forName("$packageName.R\$raw")
                    .getField(resName)
                    .getInt(null)
            } catch (e: Throwable) {
                try {
                    // Fallback lookup by resource name
                    context.resources.getIdentifier(resName, "raw", packageName)
                } catch (error: Throwable) {
                    error.logError("Get raw resources: ", error)
                    0
                }
            }
        }

        /**
         * Returns null both when the resource is missing and when it cannot be read or parsed;
         * only the log level differs between the two cases.
         */
        @JvmStatic
        fun loadSettingsFromRaw(context: Context, prefSuffix: String): AdsSettings? {
            return try {
                val rawResName = "cas_settings$prefSuffix"

                var settingsResource = getRawResourceId(
                    context,
                    rawResName,
                    context.packageName
                )

                // Retries in the package that Resources reports as owning a fixed resource ID; if
                // that ID does not exist, the NotFoundException it throws lands in the warning
                // branch below.
                if (settingsResource == 0) {
                    settingsResource = getRawResourceId(
                        context,
                        rawResName,
                        context.resources.getResourcePackageName(2131820545)
                    )
                }

                // Throwing here sends a double miss to the warning branch instead of the generic
                // error branch.
                if (settingsResource == 0) {
                    throw Resources.NotFoundException()
                }

                // use closes the reader, and with it the raw stream, even when reading throws.
                val json = context.resources.openRawResource(settingsResource)
                    .reader().use {
                        it.readText()
                    }

                val settings = AdsSettings(JSONObject(json))

                // These fields are overwritten after parsing, so whatever the bundled file holds
                // for them never reaches the returned settings.
                settings.appStoreId = null
                settings.appCurrency = null
                settings.groupName = null
                settings.sendRevenueKey = null
                settings.firebaseScreenName = null
                settings.cmpFlags = 4
                settings.format = -1
                settings
            } catch (e: Resources.NotFoundException) {
                Log.w(
                    "CAS.AI",
                    "Settings res/raw/cas_settings${prefSuffix}.json " +
                            "not found! In package " + context.packageName
                )
                null
            } catch (error: Throwable) {
                Log.e(
                    "CAS.AI",
                    "Failed to read res/raw/cas_settings${prefSuffix}.json: " + error.javaClass.name,
                    error
                )
                null
            }
        }

        /**
         * Returns null when no cache file exists or parsing fails. isFresh is true only while the
         * timestamp stored under "adsremotelasttime" plus the suffix is under 10 hours old.
         */
        @JvmStatic
        fun readCache(context: Context, prefSuffix: String): AdsSettings? {
            return try {
                val cacheFile = context.getCacheFile(prefSuffix)

                if (cacheFile.exists()) {
                    val settings = AdsSettings(
                        JSONObject(cacheFile.readText())
                    )

                    settings.isFresh = !context.prefs.isTimeExpired(
                        "adsremotelasttime$prefSuffix",
                        10L
                    )
                    settings
                } else null
            } catch (error: Throwable) {
                error.logError("Read data from cache: ", error)
                null
            }
        }

        /**
         * Returns a three-state answer: true or false when package info lists requested
         * permissions, and null when that list is absent or the package lookup throws
         * NameNotFoundException. Other exceptions propagate to the caller.
         */
        @JvmStatic
        fun isPermissionDeclared(context: Context, permission: String): Boolean? {
            try {
                val requestedPermissions =
                    PackageUtils.getPackageInfo(4096, context).requestedPermissions
                if (requestedPermissions != null) {
                    return requestedPermissions.contains(permission)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("CAS.AI", "Find $permission: " + e.javaClass.name, e)
            }
            return null
        }

        /**
         * The bars are hidden but come back briefly on a swipe; any failure is only logged.
         */
        @JvmStatic
        fun hideSystemBars(activity: Activity) {
            try {
                val window = activity.window
                val decorView = activity.window.decorView
                val controller = WindowCompat.getInsetsController(window, decorView)

                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(519)
            } catch (error: Throwable) {
                error.logError("Hide System bars failed: ", error)
            }
        }

        /**
         * Calls the hidden SystemProperties.get(String) through reflection; any failure, including
         * a missing class or method, gives null.
         */
        @JvmStatic
        fun getSystemProperty(key: String): String? {
            return try {
                val systemProperties = Class.forName("android.os.SystemProperties")
                val get = systemProperties.getDeclaredMethod("get", String::class.java)
                get.invoke(null, key) as String
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Builds a short key from the name's length and its lowercased last character, so "Alpha"
         * yields "5a"; an empty name yields "".
         */
        @JvmStatic
        fun NetworkEntry.getNameKey(): String {
            return if (name().isEmpty()) "" else {
                "" + name().length + name().last().lowercaseChar()
            }
        }

        /**
         * Starts from the global minimum delay and, when an impression interval in seconds is set,
         * raises the delay to the time remaining since the last impression. Example: minimum 500,
         * interval 30 and last impression 10 s ago leave 20_000 ms, so 20_000 is returned.
         */
        @JvmStatic
        fun getAdDelay(): Int {
            var loadDelay = GlobalServices.minLoadDelay()
            val delay = AdMetadata.impressionInterval.coerceAtLeast(0)
            if (delay > 0) {
                val minDelay = AppShared.lastImpressionTime.get() + 1000L * delay -
                        System.currentTimeMillis()
                if (minDelay > 0L) {
                    loadDelay = max(loadDelay, minDelay.toInt())
                }
            }
            return loadDelay
        }

        /**
         * Adaptive sizes take priority and give 8. Otherwise type 3 gives 32, plus 16 when no
         * standard size matches. A SMART, BANNER or MEDIUM match then ORs in 1, 2 or 4, so an
         * adaptive size matching BANNER yields 10.
         */
        @JvmStatic
        fun AdSize.getSizeFlags(): Int {
            val sizeMatch = standardSize()
            val auto = isAdaptive()
            var flags = when {
                auto -> 8
                type == 3 -> if (sizeMatch == null) 16 or 32 else 32
                else -> 0
            }

            if (sizeMatch == AdSize.SMART) {
                flags = flags or 1
            } else if (sizeMatch == AdSize.BANNER) {
                flags = flags or 2
            } else if (sizeMatch == AdSize.MEDIUM) {
                flags = flags or 4
            }

            return flags
        }

        /**
         * Store summary of all used ad sizes.
         */
        @JvmStatic
        fun SharedPreferences.saveUsedBannerSizes(newSize: Int) {
            // Bits are only ever added. For example, stored 2 with new 8 saves 10, while passing 2
            // again leaves the stored value unchanged and skips the write.
            try {
                val sizes = getInt("using_banner_size", 0)
                val newSizes = sizes or newSize
                if (sizes != newSizes) {
                    edit().putInt("using_banner_size", newSizes).apply()
                }
            } catch (error: Throwable) {
                error.logError("Save banner size: ", error)
            }
        }

        /**
         * Store summary of all used ad formats.
         *
         * @return Combined flags
         */
        @JvmStatic
        fun SharedPreferences.saveUsedFormats(newFormats: Int): Int {
            // The return value includes previously stored bits; if reading or writing throws, only
            // newFormats is returned.
            return try {
                val savedFormats = getInt("using_ad_formats", 0)
                val combinedFormats = savedFormats or newFormats
                if (savedFormats != combinedFormats) {
                    edit().putInt("using_ad_formats", combinedFormats).apply()
                }
                combinedFormats
            } catch (error: Throwable) {
                error.logError("Save used formats: ", error)
                newFormats
            }
        }

        /**
         * Collects key/value pairs, then flattens them into one alternating array such as
         * ["exception_name", name, "description", message, ...]. The stack trace is added only
         * when non-empty, and the error code only when a report is given.
         */
        @JvmStatic
        fun Throwable.buildErrorParams(report: IgniteError?): Array<Any?> {
            return buildList<Pair<String, Any?>>(3) {
                add(Pair("exception_name", this@buildErrorParams.javaClass.simpleName))
                add(Pair("description", this@buildErrorParams.message))
                val stack = StringWriter().also { w ->
                    this@buildErrorParams.printStackTrace(PrintWriter(w))
                }.buffer.toString()
                if (!TextUtils.isEmpty(stack)) {
                    add(Pair("stack_trace", stack))
                }

                report?.let {
                    add(Pair("error_code", it.code))
                }
            }.flatMap {
                listOf(it.first, it.second)
            }.toTypedArray()
        }

        /**
         * The feature array is scanned from the last entry back to the first and stops at the
         * first type equal to GET_PROPERTY, ignoring case. Without "data" the result is an empty
         * version and false. After a parse exception, any version already read is still returned.
         */
        @JvmStatic
        fun parseIgniteVersion(json: JSONObject): IgniteVersion {
            var version = ""
            var hasGetProperty = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                for (i in features.length() - 1 downTo 0) {
                                    val feature = features.optJSONObject(i)
                                    if (feature.has("type") &&
                                        "GET_PROPERTY".equals(feature.optString("type", ""), ignoreCase = true)
                                    ) {
                                        hasGetProperty = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                IgniteLog.debug("IgniteVersionParser: exception on parse: %s", e.message)
            }
            return IgniteVersion(hasGetProperty, version)
        }

        /**
         * The connection state is read at call time, so each call may report a different second
         * value.
         */
        @JvmStatic
        fun createLastPageInfo(): NetworkInfo {
            return NetworkInfo(
                "LastPage",
                if (GlobalServices.network.isConnected()) "WithNet" else "NoNet",
                12
            )
        }

        /**
         * Any earlier pending task is cancelled first, so at most one stays scheduled. A new one
         * is posted after 2000 only when a shared instance exists, services are enabled, the
         * intent has the LAUNCHER category, and the activity's launch mode is 2.
         * NameNotFoundException from the activity lookup reaches the caller.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        @Throws(PackageManager.NameNotFoundException::class)
        fun checkLauncherActivity(activity: Activity) {
            AppShared.pendingTask?.cancel()
            AppShared.pendingTask = null
            val shared = AppShared.instance
            if (shared != null && GlobalServices.isEnabled()) {
                val intent = activity.intent ?: return
                val categories = intent.categories
                if (categories != null && categories.contains("android.intent.category.LAUNCHER")) {
                    // API 33 and later use the ComponentInfoFlags overload; older releases use the
                    // deprecated int-flags overload.
                    val activityInfo: ActivityInfo = if (Build.VERSION.SDK_INT >= 33) {
                        activity.packageManager.getActivityInfo(
                            activity.componentName,
                            PackageManager.ComponentInfoFlags.of(0)
                        )
                    } else {
                        activity.packageManager.getActivityInfo(activity.componentName, 0)
                    }
                    // Single task launcher activity
                    if (activityInfo.launchMode == 2) {
                        AppShared.pendingTask = TaskScheduler.postDelayed(2000, app.dispatch2.TaskRunnable(shared, 9))
                    }
                }
            }
        }

        /**
         * Does nothing when the parent is not a ViewGroup; a failure during removal is only
         * logged.
         */
        @JvmStatic
        fun View.removeFromParent() {
            try {
                (parent as? ViewGroup)?.removeView(this)
            } catch (error: Throwable) {
                error.logError("Remove View from parent failed: ", error)
            }
        }

        /**
         * Any click listener is cleared before the text is set. Null or empty text uses GONE, so
         * the view also gives up its layout space.
         */
        @JvmStatic
        fun setTextOrHide(view: TextView, text: String?) {
            if (view.hasOnClickListeners()) {
                view.setOnClickListener(null)
            }
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * Dispose errors are swallowed, and a warning is logged only when the agent still has a
         * manager.
         */
        @JvmStatic
        fun MediationAgent.disposeSafely() {
            try {
                disposeAd()
            } catch (error: Throwable) {
                val mediationManager = manager
                if (mediationManager != null) {
                    Log.println(
                        Log.WARN,
                        "CAS.AI",
                        mediationManager.logTag() + " [" +
                                networkInfo.networkName() + "] " +
                                "Dispose error: " + error
                    )
                }
            }
        }

        /**
         * The head is cleared before running, so the chain being walked is detached from the list.
         * Each node's next is read before its action runs, and an exception from one action,
         * including a failed Runnable cast, is logged without stopping the rest.
         */
        @JvmStatic
        fun EventList<*>.invokeAll() {
            var node = head
            head = null
            while (node != null) {
                val next = node.next
                try {
                    (node.action as Runnable).run()
                } catch (error: Throwable) {
                    Log.e("CAS", "From event", error)
                }
                node = next
            }
        }

        /**
         * The height selects the template: below 50 small, 50 to 89 regular, 90 to 199 large, and
         * 200 or more full. Sizes are converted to pixels with rounding, so 320x50 at density 2.75
         * becomes 880x138.
         */
        @JvmStatic
        fun NativeAdView.inflateTemplate(content: NativeAdContent, size: AdSize) {
            val height = size.height
            // 0 - regular, 1 - large, 2 - full, 3 - small template
            val template = when {
                height < 50 -> 3
                height < 90 -> 0
                height < 200 -> 1
                else -> 2
            }
            val metrics = context.resources.displayMetrics
            val width = size.width
            val density = metrics.density
            val params = ViewGroup.LayoutParams(
                (width * density + 0.5f).toInt(),
                (height * density + 0.5f).toInt()
            )
            layoutParams = params
            // Regular and large templates share one layout and differ only in the text sizing
            // applied below.
            val layoutId = when (template) {
                2 -> 2131558602
                3 -> 2131558603
                else -> 2131558600
            }
            LayoutInflater.from(context).inflate(layoutId, this, true)
            adChoicesView = findViewById<CASChoicesView>(2131362004)
            headlineView = findViewById<TextView>(2131362010)
            bodyView = findViewById<TextView>(2131362006)
            callToActionView = findViewById<TextView>(2131362009)
            callToActionView?.backgroundTintList = null
            priceView = findViewById<TextView>(2131362014)
            adLabelView = findViewById<TextView>(2131362003)
            advertiserView = findViewById<TextView>(2131362005)
            storeView = findViewById<TextView>(2131362017)
            iconView = findViewById<ImageView>(2131362011)
            // The full template always keeps its media view and the small template never does.
            // Regular and large keep it only when the height is greater than the content's minimum
            // media height.
            mediaView =
                if (template != 2 && (template == 3 || height <= content.mediaMinHeight)) null
                else findViewById<CASMediaView>(2131362013)

            var ratingView = findViewById<CASStarRatingView>(2131362015)
            if (ratingView != null) {
                val rating = content.starRating
                // The rating stays when a rating exists and it fits: on the full template, with no
                // media view, with neither price nor store, or wider than 450. Otherwise the view
                // is detached and the field left null, and the review count view follows the same
                // fate.
                val fitsRating = rating == null || template == 2 || mediaView == null ||
                        content.price == null && content.store == null || width > 450
                if (rating == null || !fitsRating) {
                    ratingView.removeFromParent()
                    ratingView = null
                }
            }
            starRatingView = ratingView
            if (starRatingView != null) {
                reviewCountView = findViewById<TextView>(2131362016)
            } else {
                findViewById<View>(2131362016)?.removeFromParent()
            }

            // Outside the full template, the icon becomes a square with the container's pixel
            // height. The media width becomes aspect ratio times that height, so a ratio of 1.5 at
            // 138 px gives 207.
            if (template != 2) {
                val icon = iconView
                if (icon != null) {
                    val iconParams = icon.layoutParams
                    if (iconParams != null) {
                        iconParams.width = params.height
                        iconParams.height = params.height
                    }
                    icon.layoutParams = iconParams
                }
                val media = mediaView
                if (media != null) {
                    val mediaParams = media.layoutParams
                    if (mediaParams != null) {
                        val mediaHeight = params.height
                        mediaParams.width = (content.mediaAspectRatio * mediaHeight).toInt()
                        mediaParams.height = mediaHeight
                    }
                    media.layoutParams = mediaParams
                }
            }

            // The large template enlarges the main texts and caps the call-to-action width at 160
            // dp; other templates use 10 for secondary labels. The small template also drops one
            // extra view when the body is empty.
            var textSize: Float
            if (template != 1) {
                if (template == 3) {
                    if (content.body.isNullOrEmpty()) {
                        findViewById<View>(2131362007)?.removeFromParent()
                    }
                }
                textSize = 10f
            } else {
                headlineView?.textSize = 20f
                priceView?.textSize = 17f
                bodyView?.textSize = 17f
                callToActionView?.let {
                    it.textSize = 17f
                    it.maxWidth = (metrics.density * 160f + 0.5f).toInt()
                }
                textSize = 17f
            }
            // When both price and store are shown, secondary labels shrink by 2, so the large
            // template's 17 becomes 15.
            if (content.price != null && content.store != null) {
                textSize -= 2f
            }
            adLabelView?.textSize = textSize
            advertiserView?.textSize = textSize
            storeView?.textSize = textSize
            reviewCountView?.textSize = textSize
        }
    }
}
