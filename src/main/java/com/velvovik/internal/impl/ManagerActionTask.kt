/*
 * Executes one manager operation selected by a numeric action code, so the same object can be
 * posted as a Runnable or submitted as a Callable. run() dispatches codes 1–4, 7, 11 and 16–19 to
 * the manager, its interstitial, rewarded and banner sub-managers, or the shared return-to-app
 * slot in GlobalServices, while call() handles only code 15 and delivers the init result to queued
 * listeners. Code 1 drives initialization: it copies builder metadata, consent and context into
 * GlobalServices, applies one-time session debug and test flags, then takes settings from test
 * metadata, a valid cache or a network request, and falls back to the cached settings if the
 * request throws. payload and extra carry the action-specific arguments and are cast inside each
 * branch.
 */
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdType
import android.app.Activity
import android.util.Log
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.SettingsRequest
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.content.ContentUtils
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.integration.IntegrationHelper
import com.velvovik.internal.mediation.BannerMediationManager
import com.velvovik.internal.services.GlobalServices
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.ReturnToAppAd
import com.velvovik.sdk.base.ThreadHelper
import config.CasConfig
import mods.ModDataHolder
import networks.AdNetworks
import org.json.JSONObject
import java.util.concurrent.Callable

/**
 * payload and extra are untyped, and each action casts them with as, so a pair that does not match
 * the action fails with ClassCastException when the task runs; only the banner action tolerates a
 * non-AdContent extra.
 */
class ManagerActionTask(
    val manager: MediationManager,
    val action: Byte,
    val payload: Any?,
    val extra: Any?
) : Runnable, Callable<Unit> {

    /**
     * Used for actions whose only argument is a builder, or none at all; extra is always null
     * here.
     */
    constructor(manager: MediationManager, action: Byte, builder: ManagerBuilderImpl? = null) :
            this(manager, action, builder, null)

    override fun run() {
        // Codes not matched below, including 15, do nothing in run().
        when (action.toInt()) {
            1 -> initialWithSettings()
            2 -> {
                val interstitial = manager.interstitialManager
                // The state is assigned before requestPending(), so that call already runs with
                // state 4 set.
                interstitial.state = 4
                interstitial.requestPending()
            }
            3 -> {
                val rewarded = manager.rewardedManager
                rewarded.state = 4
                rewarded.requestPending()
            }
            4 -> {
                // payload must be the wrapper to show and extra the Activity it is shown on.
                val wrapper = payload as FullScreenContentWrapper
                val activity = extra as Activity
                wrapper.show(activity)
            }
            7 -> {
                val adType = payload as AdType
                val enabled = extra as Boolean
                // Each ad type maps to a bit flag, and these flags are combined into the
                // enabledAdTypes mask.
                val flag = adType.getFlag()
                if (!enabled) {
                    // Clears only this type's bit: with enabledAdTypes 7 and flag 2, 7 and inv(2)
                    // gives 5. Returning here means disabling neither persists the mask nor
                    // notifies any sub-manager.
                    manager.enabledAdTypes = flag.inv() and manager.enabledAdTypes
                    return
                }
                // Sets the bit, so 5 or 2 gives 7 again; the new mask is then saved to prefs.
                manager.enabledAdTypes = manager.enabledAdTypes or flag
                with(ContentUtils) { GlobalServices.contextService.getApplication().prefs.saveUsedFormats(
                    manager.enabledAdTypes
                ) }
                // Only flags 1, 2 and 4 wake a sub-manager; enabling banners resumes pending
                // requests on every registered banner size.
                when (flag) {
                    1 -> for ((_, bannerManager) in manager.bannerManagers) {
                        bannerManager.requestPending()
                    }
                    2 -> manager.interstitialManager.onEnabled()
                    4 -> manager.rewardedManager.onEnabled()
                }
            }
            11 -> {
                val banner = payload as CASBannerInternal
                val content = extra as? AdContent
                // Banner managers are keyed by size, so all banner views of one size share a
                // single manager.
                val existing = manager.bannerManagers[banner.size]
                if (existing != null) {
                    existing.attach(banner, content)
                    return
                }
                // Before initialization no settings are applied yet, so an empty floors array is
                // passed.
                val floors = if (manager.isInitialized) manager.settings.floors else FloatArray(0)
                val bannerManager = BannerMediationManager(AdType.Banner, manager.settings, floors, banner.size)
                bannerManager.manager = manager
                // Used banner sizes are persisted only once the manager is initialized.
                if (manager.isInitialized) {
                    with(ContentUtils) { GlobalServices.contextService.getApplication().prefs.saveUsedBannerSizes(
                        banner.size.getSizeFlags()
                    ) }
                }
                // The manager is registered before attach, so a later banner of the same size
                // takes the existing branch above.
                manager.bannerManagers[banner.size] = bannerManager
                bannerManager.attach(banner, content)
            }
            // Replaces any previous return-to-app ad globally, whichever manager created it.
            16 -> GlobalServices.returnToApp = ReturnToAppAd(manager, payload as AdCallback)
            17 -> {
                if (GlobalServices.returnToApp != null) {
                    val returnToApp = GlobalServices.returnToApp
                    // owner is null when the ad's manager reference is missing or yields nothing,
                    // and such an ad is destroyed too.
                    val owner = returnToApp?.managerRef?.reference?.get()
                    // Destroy only the ad that belongs to this manager or lost its owner
                    if (owner == null || owner == manager) {
                        if (GlobalServices.isDebugMode) {
                            Log.d("CAS.AI", "Destroy Return to App Ad")
                        }
                        GlobalServices.returnToApp = null
                    }
                }
            }
            18 -> {
                val returnToApp = GlobalServices.returnToApp
                if (returnToApp != null) {
                    // Marks only the currently registered ad; nothing happens when none is set.
                    returnToApp.skipNext = true
                    if (GlobalServices.isDebugMode) {
                        Log.d("CAS.AI", "The next 'Return to App' ad will be skip")
                    }
                }
            }
            19 -> manager.initConsent()
        }
    }

    override fun call() {
        // Action 15 is the only code that does any work here.
        if (action.toInt() == 15) {
            val result = manager.getInitResult()
            val listeners = manager.initListeners
            var node = listeners.head
            while (node != null) {
                // next is captured before the callback runs, so traversal continues from the node
                // saved beforehand.
                val next = node.next
                try {
                    node.value.onInitialized(result)
                } catch (t: Throwable) {
                    Log.e("CAS", "From event", t)
                }
                node = next
            }
            // Keep listeners subscribed to retry after a connection failure
            if (result.error != "Connection failed") {
                // Clearing head drops every queued listener in one step.
                listeners.head = null
            }
        }
    }

    /**
     * Builder state is copied into GlobalServices first because the context, network-state and
     * settings steps further down read from there.
     */
    private fun initialWithSettings() {
        val builder = payload as ManagerBuilderImpl
        val metadata = builder.metadata
        // Builder metadata overwrites entries with the same key in the global metadata.
        if (metadata.isNotEmpty()) {
            val storage = GlobalServices.metadata
            for ((key, value) in metadata) {
                storage[key] = value
            }
        }

        val consent = GlobalServices.consent
        // Consent statuses are copied only when both the builder and the global consent object
        // hold consent data.
        builder.consentData?.let { data ->
            consent.consentData?.apply {
                consentStatus = data.consentStatus
                ccpaStatus = data.ccpaStatus
            }
        }

        builder.servicesContext?.let {
            GlobalServices.setContextService(it)
        }

        val application = GlobalServices.contextService.getApplication()
        // A new network state manager is created only when the current one has no context; if
        // construction throws, the error is logged and the previous instance stays.
        if (GlobalServices.networkState.getContext() == null) {
            try {
                GlobalServices.networkState = NetworkStateManager(application, ThreadHelper.defaultHandler)
            } catch (t: Throwable) {
                ContentUtils.logError(t, "NetworkStateManager: ", t)
            }
        }

        // Bit 2 of sessionFlags guards this block, so the debug and test setup runs once per
        // session even when later managers initialize.
        if ((GlobalServices.sessionFlags and 2) != 2) {
            GlobalServices.sessionFlags = GlobalServices.sessionFlags or 2

            GlobalServices.deviceInfo.deviceId?.let { id ->
                if (CasConfig.settings.testDeviceIDs.contains(id)) {
                    Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing")
                    // or 12 sets bits 4 and 8 together and keeps every earlier bit.
                    GlobalServices.sessionFlags = GlobalServices.sessionFlags or 12
                } else {
                    Log.i("CAS.AI", "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"$id\")")
                }
            }

            if (GlobalServices.isTestAdMode()) {
                Log.i("CAS.AI", "Test ads mode is applied to the session")
            }

            ContentUtils.getSystemProperty("debug.clever.ads.solutions.enabled")?.let { enabled ->
                if (enabled == "1") {
                    Log.w("CAS.AI", "Force debug mode by System property")
                    GlobalServices.sessionFlags = GlobalServices.sessionFlags or 16
                    GlobalServices.isDebugMode = true

                    // With whitelist "A,B", every network name except A and B ends up in the list
                    // and is disabled. An empty or "." value falls through to the filter property,
                    // whose listed names are themselves disabled.
                    val list = ContentUtils.getSystemProperty("debug.clever.ads.solutions.whitelist")
                        ?.takeIf { it.isNotEmpty() && it != "." }
                        ?.let { string ->
                            AdNetworks.allNames().toMutableList().apply {
                                removeAll(string.split(','))
                            }
                        }
                        ?: ContentUtils.getSystemProperty("debug.clever.ads.solutions.filter")
                            ?.takeIf { it.isNotEmpty() && it != "." }
                            ?.let { filter ->
                                filter.split(',')
                            }

                    list?.let { filter ->
                        for (networkName in filter) {
                            Log.println(Log.WARN, "CAS.AI", "Adapter [$networkName] disabled by System property")
                            // Mapping a network name to a null factory disables that adapter.
                            GlobalServices.adapters.factories[networkName] = null
                        }
                    }

                    ContentUtils.getSystemProperty("debug.clever.ads.solutions.testsuit")
                        ?.takeIf { it.isNotEmpty() && it != "." }
                        ?.let {
                            // The value "cas" posts the integration helper to the main thread
                            // after 2000 ms, and only if it resolved an activity class; any other
                            // value is stored under OpenTestSuit in metadata.
                            if (it == "cas") {
                                val helper = IntegrationHelper(manager)
                                if (helper.activityClass != null) {
                                    ThreadHelper.mainHandler.postDelayed(2000, helper)
                                }
                            } else {
                                GlobalServices.metadata["OpenTestSuit"] = it
                            }
                        }
                }
            }
        }
        val context = GlobalServices.contextService.getApplication().applicationContext
        // The cache is keyed by a hash of managerId; when no cache exists, settings bundled as a
        // raw resource under the same suffix are tried.
        val prefSuffix = SettingsRequest.hash(manager.managerId)
        val cached = ContentUtils.readCache(context, prefSuffix)
            ?: ContentUtils.loadSettingsFromRaw(context, prefSuffix)

        // Three branches choose manager.settings: test mode, a cached copy, or empty settings.
        if (GlobalServices.isTestAdMode()) {
            if (GlobalServices.isDebugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")
            }
            val metadataTest = try {
                GlobalServices.metadata["testMediationData"]
            } catch (t: Throwable) {
                ContentUtils.logError(t, "Get CAS Metadata: ", t)
                null
            }
            // Test settings are parsed from the "testMediationData" metadata JSON when it is
            // non-empty and start empty otherwise; the cached values are merged in afterwards.
            val settingsTest = metadataTest?.takeIf { it.isNotEmpty() }?.let { RemoteSettings(JSONObject(it)) }
                ?: RemoteSettings(JSONObject())
            if (settingsTest.admobAppId == null) {
                settingsTest.admobAppId = "ca-app-pub-3940256099942544~3347511713"
            }
            manager.settings = settingsTest
            if (cached != null) {
                settingsTest.merge(cached)
            }

            if (manager.modData == null) manager.modData = ModDataHolder()

            // A manager ID without '.' applies settings at once with no network request, while IDs
            // containing '.' go on to the request below.
            if (!manager.managerId.contains('.')) {
                manager.applySettings(null, null)
                return
            }
        } else if (cached != null) {
            manager.settings = cached
            // An invalid cache stays as manager.settings, but a fresh request is still made.
            if (cached.isValid) { // Stored settings and it valid
                if (GlobalServices.isDebugMode) {
                    Log.println(Log.DEBUG, "CAS.AI", "Initialization: remote configuration applied from cache")
                }
                manager.applySettings(cached, null)
                return
            }
        } else {
            manager.settings = RemoteSettings(JSONObject())
        }

        // runCatching catches failures from building or running the request; on failure,
        // applySettings receives the cached settings, which may be null, together with
        // "Verification failed".
        val result = runCatching {
            val requester = SettingsRequest(context, manager)
            try {
                requester.prepare(context, manager.managerId, manager.enabledAdTypes)
            } catch (t: Throwable) {
                // When preparing the request body throws, the request switches to a GET that
                // carries the manager ID and its hash in the query string, then runs as usual.
                Log.e("CAS.AI", "Initialization. Invalid request body, try create GET request: " + t.javaClass.name, t)
                val managerId = manager.managerId
                requester.request.builder?.let { requestBuilder ->
                    requestBuilder.url(
                        "https://config.vendor.example/Scr/cas.php?platform=0&bundle=" + managerId +
                                "&hash=" + SettingsRequest.hash(managerId)
                    )
                    requestBuilder.method("GET", null)
                }
            }
            requester.run()
        }
        result.exceptionOrNull()?.let { t ->
            ContentUtils.logError(t, "Initialization. Invalid request body: ", t)
            manager.applySettings(cached, "Verification failed")
        }
    }

}
