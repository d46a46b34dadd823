/*
 * Ties one manager id to its settings and to one request per format. Construction registers the
 * manager weakly in GlobalServices and runs the init task. applySettings then takes the settings,
 * starts their networks and swaps every request for one built with them. showInterstitial shows
 * the best loaded interstitial through ManagerActionTask 4, and requests built before settings
 * arrive have no floors.
 */
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdLoadCallback
import ads.AdManager
import ads.AdSize
import ads.AdType
import android.app.Activity
import callbacks.InitListener
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.mediation.BannerMediationManager
import com.velvovik.internal.mediation.FullscreenMediationManager
import com.velvovik.internal.services.GlobalServices
import com.velvovik.sdk.base.EventList
import com.velvovik.sdk.base.ThreadHelper
import config.SettingsProvider
import mods.ModDataHolder
import org.json.JSONObject
import results.InitResult
import java.lang.ref.WeakReference

/**
 * A built ad manager: it initialises with its settings (ManagerActionTask 1), then runs one
 * request per enabled format and shows what they load.
 */
class MediationManager(builder: ManagerBuilderImpl) : AdManager {
    override val managerId: String = builder.casId
    var enabledAdTypes = builder.enabledAdTypes
    /**
     * Empty until applySettings: no networks and no floors.
     */
    var settings = AdsSettings(JSONObject())
    var modData: ModDataHolder? = null
    var isInitialized = false
        private set
    /**
     * Null when initialisation gave no error.
     */
    private var initError: String? = null
    var lastPageContent: Any? = null

    val initListeners = EventList<InitListener>()
    val loadCallbacks = EventList<AdLoadCallback>()
    /**
     * Holds one banner request per size. applySettings replaces each request in place.
     */
    internal val bannerManagers = HashMap<AdSize, BannerMediationManager>()
    /**
     * Built during construction while isInitialized is false, so it has no floors. settings and
     * isInitialized are declared above it because property initialisers run in order.
     */
    internal var interstitialManager = newRequest(AdType.Interstitial)
        private set
    internal var rewardedManager = newRequest(AdType.Rewarded)
        private set

    init {
        // The builder's listener is added before the init task can run, so it hears the result.
        builder.listener?.let { initListeners.add(it) }
        // A manager with an id already present replaces the older manager's entry.
        GlobalServices.managers[managerId] = WeakReference(this)
        // Init runs through ThreadHelper, not inside the constructor.
        ThreadHelper.execute(ManagerActionTask(this, 1, builder))
    }

    private fun newRequest(adType: AdType) =
        FullscreenMediationManager(adType, settings, if (isInitialized) settings.floors else FloatArray(0)).also {
            it.manager = this
        }

    /**
     * Tests the type's bit. For example, enabled types 0b101 and flag 0b100 give 4, so the type is
     * enabled.
     */
    fun isEnabled(adType: AdType): Boolean = (enabledAdTypes and adType.getFlag()) != 0

    fun getInitResult() = InitResult(initError, this)

    /**
     * Takes the settings (or keeps the current ones when null), starts the networks they name,
     * remakes the requests with them and tells the init listeners.
     */
    fun applySettings(settings: AdsSettings?, error: String?) {
        // Null keeps the current settings; SettingsRequest.run passes the manager's own settings.
        if (settings != null) this.settings = settings
        initError = error
        // The manager counts as initialised even when an error is given.
        isInitialized = true
        for (network in this.settings.networks) {
            // A network with no registered adapter is skipped.
            GlobalServices.adapters.find(network.network)?.initialize()
        }
        // Every loading mode except 5 makes the new requests load at once.
        val loadNow = SettingsProvider.instance.getLoadingMode() != 5
        // The also block runs before the assignment, so interstitialManager inside it is still the
        // old request, which replaceRequest then disposes.
        interstitialManager = newRequest(AdType.Interstitial).also { replaceRequest(interstitialManager, it, loadNow) }
        rewardedManager = newRequest(AdType.Rewarded).also { replaceRequest(rewardedManager, it, loadNow) }
        for (entry in bannerManagers.entries) {
            // setValue swaps the request without changing the map's structure, so the loop stays
            // valid.
            entry.setValue(entry.value.recreateWith(this.settings))
        }
        // Action 15 runs last, after every request has been replaced.
        ThreadHelper.execute { ManagerActionTask(this, 15).call() }
    }

    private fun replaceRequest(old: FullscreenMediationManager, new: FullscreenMediationManager, loadNow: Boolean) {
        // The new request loads if the old one was waiting in state 4 or loading is immediate, and
        // only for an enabled type. The old request is disposed either way.
        if ((old.state == 4 || loadNow) && isEnabled(new.adType)) new.requestAds()
        old.dispose()
    }

    /** Consent is not asked for by a form here: the answers given to the builder stand. */
    fun initConsent() {}

    override fun showInterstitial(activity: Activity, callback: AdCallback?) {
        // Takes the best loaded agent from the interstitial request. If there is none, the show
        // fails with status 1001.
        val agent = interstitialManager.takeBestAd()
        if (agent == null) {
            callback?.onShowFailed(com.velvovik.internal.content.ContentUtils.getErrorMessage(1001))
            return
        }
        ManagerActionTask(this, 4, FullScreenContentWrapper(agent, object : AdCallback {
            override fun onShown(ad: Any?) { callback?.onShown(ad) }
            override fun onShowFailed(message: String) { callback?.onShowFailed(message) }
            override fun onClicked() { callback?.onClicked() }
            override fun onComplete() { callback?.onComplete() }
            override fun onClosed() {
                callback?.onClosed()
                // interstitialManager is read at close time, so after new settings arrive it is
                // the replacement request that loads again.
                interstitialManager.requestIfNeeded()
            }
        }), activity).run()
    }
}

/**
 * Same class under another name.
 */
typealias AdsManager = MediationManager
