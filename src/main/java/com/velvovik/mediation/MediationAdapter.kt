package com.velvovik.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import ads.AdManager
import ads.BannerSize
import com.velvovik.internal.content.ContentUtils
import com.velvovik.internal.mediation.RemoteFieldBuilder
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.ThreadHelper
import config.SettingsProvider
import org.json.JSONException
import kotlin.reflect.KClass

abstract class MediationAdapter(val net: String) {

    /**
     * @return A network adapter version string.
     */
    open val adapterVersion: String
        get() = ""

    internal var errorMessage: String? = null

    /**
     * @return The required version of the advertising network,
     *          which has been tested and is compatible with the latest adapter version.
     */
    abstract val requiredVersion: String

    /**
     * The SDK version of the current adapter.
     *
     * @return A string representing the version of the SDK.
     */
    @get:Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract val versionAndVerify: String

    /**
     * @return Verify minimum integration requirements fulfilled.
     * A return value of `null` will indicate that the verification was successfully provided.
     * The returned string is an error message and the SDK initialization will be aborted.
     */
    open val verifyError: String?
        get() = null

    var appID = ""

    internal val adTypeECPM = FloatArray(3)

    /**
     * Current initialization progress for this adapter:
     * 0 - ready, 1 - not ready, 2 - initializing, 40 - timed out,
     * 52 - failed, 71 - delayed by a locked network.
     */
    internal var state = 1

    private var listeners: ArrayList<MediationInitListener>? = null

    open val isEarlyInit get() = false

    /**
     * Starts the initialization of the network SDK.
     */
    abstract fun initMain()

    open val isWaterfallAllowedWithBidding get() = false

    open val networkClass: KClass<out Any>
        get() = MediationAdapter::class

    open fun supportBidding(): Int = 1031

    val userID get() = GlobalServices.userID

    val settings get() = SettingsProvider.instance

    val privacySettings: PrivacySettings
        get() = GlobalServices.privacySettings

    fun getMetaData(key: String): String? {
        return try {
            // A non-String value fails the cast and is logged, returning null.
            GlobalServices.metaData[key] as String?
        } catch (e: Throwable) {
            ContentUtils.logError(e, "Get CAS Metadata: ", e)
            null
        }
    }

    @Deprecated("Deprecated")
    fun getRemoteField(adType: Int, size: BannerSize?, primary: Boolean, secondary: Boolean) =
        RemoteFieldBuilder().build("rtb", adType, size, primary, secondary)

    val contextService get() = GlobalServices.contextService

    val isDemoAdMode get() = GlobalServices.isDemoAdMode()

    /**
     * Allowed while bit 1 of the flags is clear.
     */
    val isAvoidAndroid8ANRAllowed get() = (GlobalServices.flags and 1) != 1

    fun log(message: String) {
        if (GlobalServices.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", "In [$net] $message")
        }
    }

    fun warning(message: String) {
        Log.println(Log.WARN, "CAS.AI", "In [$net] $message")
    }

    /**
     * Method for initialize the advertising SDK.
     *
     * @param listener The listener that is used when the initialization is completed or failed.
     */
    internal fun initialize(listener: MediationInitListener? = null) {
        // Already initialized: normalize the state and clear the error
        if (isInitialized) {
            state = 0
            errorMessage = null
        }

        // Only state 1 starts initialization. States 0, 40, 52 and 71 call the listener at once
        // without storing it.
        if (state == 1) {
            // Verify SDK requirements before start first initialization
            if (validateBeforeInit()) {
                // Start initialization includes add listener to the listeners
                if (listener != null) {
                    // A listener is stored once even if initialize is called repeatedly with it.
                    listeners?.let {
                        if (!it.contains(listener)) {
                            it.add(listener)
                        }
                    } ?: run {
                        listeners = arrayListOf(listener)
                    }
                }
                state = 2
                startInitialization()
            } else {
                // Validation already set state 52 and errorMessage. The listener is answered
                // directly and never stored.
                listener?.onMediationInitialized(this)
            }
        } else if (state == 2 && listener != null) {
            // Just add listener to the listeners
            listeners?.let {
                if (!it.contains(listener)) {
                    it.add(listener)
                }
            } ?: run {
                listeners = arrayListOf(listener)
            }
        } else {
            // Send listener already initialized or on error
            listener?.onMediationInitialized(this)
        }
    }

    /**
     * To manually skip SDK initialization. Useful, for example, when the network requires
     * consent of the children and this was obtained but the network was not.
     */
    fun skipInitialize() {
        if (state == 1) {
            state = 0
        }
    }

    /**
     * @return If `true` the SDK completely initialized and waterfall is allowed.
     * Otherwise `false` and another attempt to initialize will be called.
     */
    open val isInitialized: Boolean
        get() = state == 0

    open fun onInitializeTimeout() {
        state = 40
        errorMessage = "canceled by time out"
        Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] canceled by time out")
        notifyInitialized()
    }

    /**
     * Override this method for create banner ad.
     */
    @Throws(JSONException::class)
    open fun initBanner(info: AdapterInfo, size: BannerSize): MediationBannerAd {
        throw NotImplementedError()
    }

    @Throws(JSONException::class)
    open fun initBidding(
        withAdTypeFlags: Int, info: AdapterInfo, size: BannerSize?
    ): BiddingUnit? {
        return null
    }

    @Throws(MediationException::class, JSONException::class)
    open fun initInterstitial(info: AdapterInfo): MediationAgent {
        throw NotImplementedError()
    }

    @Throws(MediationException::class, JSONException::class)
    open fun initRewarded(info: AdapterInfo): MediationAgent {
        throw NotImplementedError()
    }

    open fun connectToOwnMediation(unit: BiddingUnit) {}

    open fun initAppOpenAd(settings: String, manager: AdManager): MediationAdapterContract? {
        return null
    }

    /**
     * Synchronous method for init SDK in second process.
     */
    open fun initMainFromSecondProcess(context: Context) {}

    /**
     * Synchronous method for prepare settings.
     * Do NOT initialize SDK here.
     */
    @Throws(JSONException::class)
    open fun prepareSettings(info: AdapterInfo) {}

    open fun getIntegrationError(context: Context): String? = null

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getConstValue(className: String, constName: String): String {
        val clazz = ContentUtils.findClass(className) ?: return ""
        // Reads a static field, hence the null receiver. Returns "" when the class is missing or
        // the value is null, and throws if the field is absent.
        return clazz.getDeclaredField(constName).get(null)?.toString() ?: ""
    }

    open fun onDebugModeChanged(debugEnabled: Boolean) {}

    open fun onUserPrivacyChanged(privacy: PrivacySettings) {}

    open fun onMuteAdSoundsChanged(mute: Boolean) {}

    open fun migrateToMediation(network: String, adTypeFlags: Int, info: AdapterInfo) {
        // By default migration only re-sends the current privacy settings.
        onUserPrivacyChanged(privacySettings)
    }

    fun lockInitializeNetwork(network: String) {
        val locks = GlobalServices.initLocks
        val lockedNetworks = locks.lockedNetworks

        // The list is created on first lock. Duplicates are kept, and remove drops one occurrence,
        // so each lock needs its own unlock.
        if (lockedNetworks == null) {
            locks.lockedNetworks = arrayListOf(network)
        } else {
            lockedNetworks.add(network)
        }
    }

    fun unlockInitializeNetwork(network: String) {
        val locks = GlobalServices.initLocks
        locks.lockedNetworks?.remove(network)
        // Only the adapter registered under this name and waiting in state 71 is restarted.
        locks.adapters[network]?.let { adapter ->
            if (adapter.state == 71) adapter.startInitialization()
        }
    }

    @Suppress("KotlinConstantConditions")
    internal fun validateBeforeInit(): Boolean {
        // Inspect network and plugin requirement
        try {
            val log = verifyError
            // An empty message counts as passed. Only a non-empty one aborts.
            if (log != null && log.isNotEmpty()) {
                Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] Verification failed: $log")
                state = 52
                errorMessage = log
                return false
            }
        } catch (e: Throwable) {
            val log = e.toString()
            Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] Verification failed: $log")
            state = 52
            errorMessage = log
            return false
        }

        return true
    }

    private fun startInitialization() {
        // Only while initializing or delayed by a locked network
        if (state != 2 && state != 71) return

        if (GlobalServices.initLocks.lockedNetworks?.contains(net) == true) {
            if (GlobalServices.debugMode) {
                Log.println(
                    Log.DEBUG, "CAS.AI",
                    "Initialization [$net] Delayed init cause by locked another network"
                )
            }
            // Listeners are notified with state 71 but kept. Only unlockInitializeNetwork restarts
            // an adapter in this state.
            state = 71
            errorMessage = "Delayed init cause by locked another network"
            notifyInitialized()
            return
        }

        errorMessage = null
        // A delayed adapter restarted by unlockInitializeNetwork is initializing again.
        state = 2

        if (GlobalServices.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Begin")
        }
        try {
            initMain()
            // If not initialized and initialization not failed set timeout and await response
            if (!isInitialized && state == 2) {
                // Armed only when initMain neither finished nor failed synchronously. After 15000
                // the timeout moves the state to 40 and notifies listeners, if still initializing.
                ThreadHelper.postDelayed(15000, app.tasks.UiActionRunnable(this, 17))
            }
        } catch (e: ActivityNotFoundException) {
            if (GlobalServices.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed to wait Activity")
            }
            // The state stays 2, so the deferred task passes the guard and calls initMain again
            // once an Activity exists.
            val task = Runnable { startInitialization() }
            if (!GlobalServices.deferUntilActivity(task)) {
                // Retry later when the task could not be deferred until an Activity is available
                ThreadHelper.postDelayed(2000, task)
            }
        } catch (e: Throwable) {
            // Missing classes are reported as an absent SDK without a stack trace. Other errors
            // are logged and keep their message.
            state = 52
            errorMessage = if (e is NoClassDefFoundError || e is ClassNotFoundException) {
                "SDK Not Found"
            } else {
                Log.e("CAS.AI", "Initialization [$net] failed: ${e.javaClass.name}", e)
                e.message
            }
            notifyInitialized()
            // Cleared after the failure notice so these listeners are never called again for this
            // adapter.
            listeners = null
        }
    }

    private fun notifyInitialized() {
        // Listeners stay registered after success, so each later call notifies them all again.
        listeners?.forEach {
            it.onMediationInitialized(this)
        }
    }

    fun onInitialized(error: String? = null, withDelay: Int = 10) {
        // withDelay is handed straight to ThreadHelper.postDelayed, and the state change and
        // notification happen inside the posted task.
        ThreadHelper.postDelayed(withDelay, Runnable {
            if (error != null) {
                // An empty error means success. A null error leaves the state unchanged but still
                // notifies listeners.
                if (error.isEmpty()) {
                    Log.println(Log.INFO, "CAS.AI", "Initialization [$net] success")
                    state = 0
                } else {
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] failed: $error")
                    state = 52
                    errorMessage = error
                }
            }
            notifyInitialized()
        })
    }
}
