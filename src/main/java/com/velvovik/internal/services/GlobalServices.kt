/*
 * Holds the SDK's process-wide state: debug mode, metadata, privacy, user and flags, the managers
 * by id, the adapter registry, network state and the context service. getContextService also runs
 * the tasks that deferUntilActivity stored while waiting for an activity.
 */
package com.velvovik.internal.services

import android.app.Activity
import com.velvovik.internal.impl.MediationManager
import com.velvovik.mediation.MediationAdapter
import registry.AdapterRegistry
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * The SDK's process-wide state. sessionFlags bits: 2 session set up, 4 and 8 test device, 16
 * debug forced. flags bit 1 forbids the Android 8 ANR workaround.
 */
object GlobalServices {
    var isDebugMode = false
    /**
     * debugMode, metaData, consent and network only expose the fields above them under other
     * names.
     */
    val debugMode: Boolean get() = isDebugMode

    val metadata = HashMap<String, String>()
    /**
     * A read-only view of the same map.
     */
    val metaData: Map<String, Any?> get() = metadata

    val privacySettings = PrivacySettings()
    val consent: PrivacySettings get() = privacySettings

    var userID = ""
    var sessionFlags = 0
    var flags = 0
    val deviceInfo = DeviceInfo()

    /**
     * Weak references, so a dropped manager reads as null here. isEnabled and the banner view's
     * fallback skip such entries.
     */
    val managers = HashMap<String, WeakReference<MediationManager>>()
    var returnToApp: ReturnToAppAd? = null
    val adapters: AdapterRegistry get() = AdapterRegistry
    val initLocks = InitLocks()

    var networkState = NetworkStateManager(null, null)
    val network: NetworkStateManager get() = networkState

    /**
     * Formats to three decimals; for example, 1.5 gives "1.500".
     */
    val formatForPrice = DecimalFormat("0.000")

    private var context: ContextService? = null
    val contextService: ContextService
        get() = context ?: throw IllegalStateException("No context service: build a manager first")

    fun setContextService(service: ContextService) {
        context = service
    }

    /**
     * The service for this activity's application, which remembers the activity. Tasks deferred
     * until an activity exists run now.
     */
    fun getContextService(activity: Activity): ContextService {
        // The stored service is reused only for the same application. Otherwise a new service is
        // made for this activity.
        val service = context?.takeIf { it.getApplication() === activity.application }
            ?: ContextService(activity.application, activity)
        service.setActivity(activity)
        // The list is copied and cleared before the tasks run, so a task that defers again waits
        // for the next activity, and the list is not changed while it is iterated.
        val deferred = ArrayList(waitingForActivity)
        waitingForActivity.clear()
        deferred.forEach { it.run() }
        return service
    }

    /** Test ads: a listed test device (bit 4) or a test-mode setting. */
    fun isTestAdMode(): Boolean = (sessionFlags and 4) == 4 || config.SettingsProvider.instance.testMode

    /**
     * Same as isTestAdMode.
     */
    fun isDemoAdMode(): Boolean = isTestAdMode()

    /** Ads run while some manager lives. */
    fun isEnabled(): Boolean = managers.values.any { it.get() != null }

    /**
     * Always 0, so getBannerDelay is 0 too.
     */
    fun minLoadDelay(): Int = 0

    fun getBannerDelay(): Int = minLoadDelay()

    private val waitingForActivity = ArrayList<Runnable>()

    /**
     * Keeps the task until an activity is next given (getContextService); false when no context
     * service exists to give one.
     */
    fun deferUntilActivity(task: Runnable): Boolean {
        // Without a context service, the task is not kept.
        if (context == null) return false
        waitingForActivity.add(task)
        return true
    }

    class DeviceInfo {
        var deviceId: String? = null
    }

    /** Networks whose initialisation waits on another's, and the adapters by network name. */
    class InitLocks {
        /**
         * Null until something sets it.
         */
        var lockedNetworks: ArrayList<String>? = null
        /**
         * Read from AdapterRegistry on every access.
         */
        val adapters: Map<String, MediationAdapter> get() = AdapterRegistry.adapters
    }
}

/**
 * Same object under another name.
 */
typealias Session = GlobalServices
