/*
 * Builds and runs one ad-loading round for a single ad type and optional placement. The
 * constructor splits the configured networks into bidding units and floor-ranked waterfall units,
 * and hands each set to a BiddingManager and a WaterfallManager that call back into this object.
 * requestAds starts the bidding request and waterfall loading. processResponses runs once both
 * have finished: it compares the best cached bid with the first cached waterfall ad, sends win or
 * loss notices, and then schedules the loaded callback or a retry. The integer state gates which
 * load callbacks reach the manager's listeners, and requestTimer is shared by delayed loaded
 * callbacks and scheduled requests, so each new schedule cancels the pending one.
 */
package com.velvovik.internal.mediation

import ads.AdLoadCallback
import ads.AdPlacement
import ads.AdType

import android.content.Context
import android.util.Log

import com.velvovik.internal.LogTagged
import com.velvovik.internal.RemoteAdsConfig
import com.velvovik.internal.bidding.BidNotice
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.internal.bidding.CrossMediationBidding
import com.velvovik.internal.content.AdContentUtils
import com.velvovik.internal.impl.AdsManager
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitEventListener
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.CancellableTask
import com.velvovik.sdk.base.TaskScheduler

import core.AdsConfig

import logging.LogUtils

import util.ValueHolder

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * Each floor in floors pairs with the network at the same index in remoteData.networks; the
 * placement, when present, is appended to the log tag and passed to primary bidding
 * initialisation.
 */
internal open class MediationRequest(
    val adType: AdType,
    remoteData: RemoteAdsConfig,
    floors: FloatArray,
    val placement: AdPlacement?
) : LogTagged {

    /**
     * Log output uses only the ad type name, while the constructor's own tag also carries the
     * placement.
     */
    override val logTag: String
        get() = adType.name
    /**
     * Held weakly so this request never keeps a Context alive; when it is empty or cleared,
     * requestAds falls back to Session.contextService.
     */
    val contextHolder = ValueHolder<WeakReference<Context>?>(null)
    /**
     * Read only by notifyUnitEvent, which drops the event silently once the listener has been
     * collected.
     */
    val listenerHolder = ValueHolder<WeakReference<UnitEventListener>?>(null)

    /**
     * Set from outside after construction; requestAds and the tail of processResponses return
     * early while it is null, and dispose clears it.
     */
    var manager: AdsManager? = null
    /**
     * Under loading mode 5 the request starts in state 3, where notifyStatus stays silent until
     * requestAds moves it back to 0; 1 means loaded was reported, 2 means failure was reported, 4
     * means a request arrived before the manager was initialized.
     */
    var state = if (AdsConfig.settings.getLoadingMode() != 5) 0 else 3

    /**
     * Shared by the delayed loaded callback and the automatic re-request, so scheduling either one
     * replaces the other.
     */
    var requestTimer: CancellableTask? = null
    val biddingManager: BiddingManager
    val waterfall: WaterfallManager

    /**
     * Only raised through applyFloor; requestAds and processResponses reset it to zero at the
     * start of each round.
     */
    var requestFloor = 0.0
    /**
     * Multiplies the retry delay in processResponses; scheduleLoadedCallback resets it after a
     * successful load.
     */
    var retryCount = 0

    init {
        // The placement is kept in this tag so construction logs can tell placements of the same
        // type apart.
        val tag = if (placement == null) adType.name else adType.name + placement

        val agents = ArrayList<Pair<NetworkUnitInfo, Float>>()
        if (remoteData.mediationEnabled) {
            // A floor of zero is kept because the test is > -0.1, while negative floors drop the
            // network; floors past the end of networks are ignored. Example: floors [1.5, -1, 0.0]
            // keep the first and third networks.
            for (index in floors.indices) {
                val floor = floors[index]
                val networks = remoteData.networks
                if (index < networks.size && floor > -0.1f) {
                    agents.add(Pair(networks[index], floor))
                }
            }
        }
        // sortWith on a list is stable, so networks with equal floors keep their configured order.
        if (agents.size > 1) {
            // Highest floor first
            agents.sortWith { left, right -> right.second.compareTo(left.second) }
        }

        val initializedBidding = ArrayList<BiddingUnit>()
        val bidType = adType.getBiddingFormat()
        // Only used when bidType is 1, where it yields 9 as a second bidding format.
        val nextBidType = bidType or 8

        // Init Bidding units of the networks that support bidding
        val agentsIterator = agents.listIterator()
        while (agentsIterator.hasNext()) {
            val agent = agentsIterator.next()
            val adapter = agent.first
            val service = Session.adapters.find(adapter.network)
            // Skipped networks stay in agents with their floor and can still enter the waterfall
            // in the pass below.
            if (service == null
                || service.state == 52
                || service.supportBidding() == 0
            ) continue

            try {

                var biddingNetwork: BiddingUnit? = null
                // A "mediation" setting routes bidding through another mediation; the value "cas"
                // in any letter case is treated as no redirection.
                var mediationName = adapter.getSettings().optString("mediation")
                if (mediationName.isNotEmpty()) {
                    mediationName = mediationName.lowercase(Locale.ROOT)
                    if (mediationName != "cas") {
                        val crossMediation = CrossMediationBidding(bidType, adapter, mediationName)
                        biddingNetwork = crossMediation
                        // Migration and connection each have their own try block, so a failed
                        // migration still lets the target service connect.
                        if (crossMediation.targetNetwork != adapter.network) {
                            try {
                                val ourApi = crossMediation.getMediationName()
                                    .uppercase(Locale.ROOT)
                                service.log("Migrate to '$ourApi' mediation")
                                service.migrateToMediation(crossMediation.targetNetwork, bidType, adapter)
                            } catch (e: Throwable) {
                                service.warning("Migrate to mediation: $e")
                            }
                            try {
                                val ownService = Session.adapters
                                    .find(crossMediation.targetNetwork)
                                ownService?.connectToOwnMediation(crossMediation)
                            } catch (e: Throwable) {
                                service.warning("Connect to mediation: $e")
                            }
                        } else {
                            // mediationName is same as agent name
                            biddingNetwork = null
                        }
                    }
                }

                if (biddingNetwork == null) {
                    Session.adapters.initCrashManager(adapter)
                    biddingNetwork = service.initBidding(
                        bidType, adapter, placement
                    )

                    // Also init the next Bidding Format
                    if (bidType == 1) {
                        // The second format has no placement; if the primary format failed, it
                        // takes the primary slot instead of being added separately.
                        val nextNetwork = service.initBidding(nextBidType, adapter, null)
                        if (biddingNetwork == null) {
                            biddingNetwork = nextNetwork
                        } else {
                            nextNetwork?.let { initializedBidding.add(it) }
                        }
                    }
                }

                biddingNetwork?.let {
                    initializedBidding.add(it)
                    // The floor becomes -1 so the waterfall pass skips this network;
                    // cross-mediation units are marked too, which keeps their network out of the
                    // waterfall even though they are dropped from the BiddingManager later.
                    agentsIterator.set(Pair(adapter, -1f))
                }
            } catch (e: Throwable) {
                // A failure only affects this network; the loop goes on, and the agent keeps its
                // floor, so it may still join the waterfall.
                Log.println(Log.ERROR, TAG, "$tag [${adapter.network}] $e")
            }
        }

        val list = ArrayList<MediationUnit>()
        var usePlayServices = false
        var maxWaterfall = 0
        agents.forEach { agent ->
            if (agent.second < 0f) return@forEach

            val adapter = agent.first
            val service = Session.adapters.find(adapter.network)
            // Network Unsupported
            if (service == null || service.state == 52) return@forEach

            // Drops a waterfall entry when any initialized bidding unit reports the same network,
            // unless the service allows both to run.
            if (!service.isWaterfallAllowedWithBidding
                && initializedBidding.any { bidAgent -> bidAgent.getNetwork() == adapter.network }
            ) return@forEach

            // The waterfall limit is the largest limit among the accepted networks.
            if (adapter.waterfallLimit > maxWaterfall) maxWaterfall = adapter.waterfallLimit
            if (!usePlayServices && adapter.network == "PSVTarget") {
                usePlayServices = true
            }
            list.add(WaterfallUnit(adapter, agent.second.toDouble()))
        }

        // Add endless adapter to end of list
        if (usePlayServices && remoteData.endlessMode != 0) {
            // Appended with floor 0 after all priced entries, so it comes last in the waterfall.
            list.add(WaterfallUnit(NetworkUnitInfo("PSVTarget", "Endless", 12), 0.0))
        }

        // Rewarded ads and waterfalls with fewer than 6 entries get limit 0; the endless entry
        // counts toward the 6.
        if (adType == AdType.Rewarded || list.size < 6) {
            maxWaterfall = 0
        }
        // Cross-mediation bidding units are excluded
        val ownBidding = ArrayList<BiddingUnit>()
        for (bidding in initializedBidding) {
            if (bidding !is CrossMediationBidding) {
                ownBidding.add(bidding)
            }
        }
        val biddingUnits = ownBidding.toTypedArray()
        biddingManager = BiddingManager(
            adType, biddingUnits, this
        )
        waterfall = WaterfallManager(
            adType, list.toTypedArray(), maxWaterfall, this
        )
        // Units are wired to their managers only after both managers exist, because each manager
        // needs the unit array at construction.
        biddingUnits.forEach { bidding ->
            bidding.setManager(biddingManager)
        }
        waterfall.units.forEach { unit ->
            unit.setManager(this.waterfall)
        }

        if ((ownBidding.isNotEmpty() || list.isNotEmpty()) && Session.debugMode) {
            LogUtils.logTagged(
                Log.DEBUG, tag,
                "Init Bidding[${ownBidding.size}] and Waterfall[${list.size}] networks"
            )
        }
    }

    /**
     * The replacement keeps this adType, placement and manager. It is started only when this
     * request had a request pending (state 4) or loading mode is not 5. The replacement is built
     * before this one is disposed, and dispose clears the manager on this object only. Callers
     * must switch to the returned instance.
     */
    open fun recreate(remoteData: RemoteAdsConfig, floors: FloatArray): MediationRequest {
        val request = MediationRequest(adType, remoteData, floors, placement)
        request.manager = manager
        if (state == 4 || AdsConfig.settings.getLoadingMode() != 5) {
            request.requestAds()
        }
        dispose()
        return request
    }

    /**
     * The floor only goes up: with 1.2 applied, a call with 0.8 is ignored and a call with 1.5
     * replaces it.
     */
    fun applyFloor(floor: Double) {
        if (requestFloor < floor) {
            requestFloor = floor
            if (Session.debugMode) {
                val strFloor = Session.formatForPrice.format(floor)
                LogUtils.logTagged(Log.DEBUG, logTag, "Apply request floor $strFloor")
            }
        }
    }

    fun notifyUnitEvent(unit: MediationUnit, type: Int) {
        val listener = listenerHolder.value?.get()
        listener?.onUnitEvent()
    }

    /**
     * A failed "LastPage" unit clears the manager's last page content, which processResponses
     * checks before deciding to wait for it.
     */
    fun onUnitFailed(unit: MediationUnit, error: Throwable) {
        val networkName = unit.getNetworkInfo().network
        Log.e(
            TAG, "$logTag The Ad from $networkName was failed with" +
                    ": ${error::class.java.name}", error
        )
        if (networkName == "LastPage") {
            manager?.lastPageContent = null
            return
        }
        if (error.message == null) error.toString()
    }

    /**
     * In state 3 nothing is logged or reported. In state 2 the status is logged but the failure is
     * not reported again, so listeners hear one failure until the state changes. Banners never
     * reach the load callbacks.
     */
    open fun notifyStatus(status: Int) {
        if (state == 3) {
            return
        }
        if (Session.debugMode) {
            LogUtils.logTagged(Log.DEBUG, logTag, "Ads status: ${AdContentUtils.statusName(status)}")
        }
        if (state == 2) {
            return
        }
        state = 2
        if (adType != AdType.Banner) {
            val callbacks = manager?.loadCallbacks
            if (callbacks != null) {
                var node = callbacks.head
                while (node != null) {
                    // The next node is read before the callback runs, so a callback that unlinks
                    // its own node does not break the walk; a throwing callback is logged and the
                    // rest still run.
                    val next = node.next
                    try {
                        (node.value as AdLoadCallback).onAdFailed()
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    node = next
                }
            }
        }
    }

    /**
     * Reports loaded once per change into state 1; unlike notifyStatus, it does not check state 3.
     */
    open fun notifyAdLoaded() {
        if (state == 1) {
            return
        }
        state = 1
        if (adType != AdType.Banner) {
            val callbacks = manager?.loadCallbacks
            if (callbacks != null) {
                var node = callbacks.head
                while (node != null) {
                    val next = node.next
                    try {
                        (node.value as AdLoadCallback).onAdLoaded()
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    node = next
                }
            }
        }
    }

    /**
     * Cancels any pending timer and clears the retry counter before deciding how to report. Delays
     * under 100 ms report at once; Rewarded and other types use 0, so they report immediately.
     */
    fun scheduleLoadedCallback() {
        retryCount = 0
        requestTimer?.cancel()
        requestTimer = null
        if (state == 3 && AdsConfig.settings.getLoadingMode() == 5) {
            return
        }

        if (Session.debugMode) LogUtils.logConcat(Log.DEBUG, logTag, ": Ads status: Loaded")
        val requestDelay = when (adType) {
            AdType.Banner -> Session.getBannerDelay()
            AdType.Interstitial -> AdContentUtils.getInterstitialDelay()
            else -> 0
        }
        if (requestDelay < 100) {
            notifyAdLoaded()
            return
        }

        if (Session.debugMode) {
            LogUtils.logTagged(Log.DEBUG, logTag, "Wait of loaded callback after $requestDelay ms")
        }
        // The scheduled task holds only a weak reference, so a pending callback does not keep a
        // dropped request reachable.
        val reference = WeakReference(this)
        this.requestTimer = TaskScheduler.schedule(
            requestDelay, Runnable { reference.get()?.notifyAdLoaded() }
        )
    }

    /**
     * Clears any pending timer, then checks in order: manager present, manager initialized, type
     * enabled, and banner or interstitial delay. Only then does it start bidding and waterfall
     * loading.
     */
    open fun requestAds() {
        requestTimer?.cancel()
        requestTimer = null
        val manager = manager ?: return
        // A request ends the silence of loading mode 5's state 3.
        if (state == 3) state = 0

        // State 4 records the pending request so that recreate starts the replacement.
        if (!manager.isInitialized) {
            state = 4
            return
        }

        if (!manager.isEnabled(adType)) {
            LogUtils.logConcat(Log.WARN, logTag, ": Request was rejected due to a disabled manager")
            notifyStatus(1002)
            return
        }

        if (adType == AdType.Banner) {
            // Banners are postponed once their delay value reaches 60000; interstitials use
            // 180000.
            if (checkRequestDelay(Session.getBannerDelay(), 60000)) {
                return
            }
        }

        if (adType == AdType.Interstitial) {
            if (checkRequestDelay(AdContentUtils.getInterstitialDelay(), 180000)) {
                return
            }
        }

        requestFloor = 0.0

        // While a bidding round is still running, no new one is created; the best cached bid
        // becomes the request floor instead.
        if (biddingManager.currentRequest != null || biddingManager.loadingTask.isActive()) {
            // Apply the highest cached bid price as request floor
            var biddingNetwork: BiddingUnit? = null
            for (agent in biddingManager.units) {
                // The !(best > agent) test lets a later unit with an equal CPM replace an earlier
                // one, so the last of the tied units wins.
                if (agent.isAdCached() && (biddingNetwork == null
                            || !(biddingNetwork.getCpm() > agent.getCpm()))
                ) {
                    biddingNetwork = agent
                }
            }
            if (biddingNetwork != null) {
                applyFloor(biddingNetwork.getCpm())
            }
        } else if (biddingManager.units.isEmpty()) {
            // No bidding units; skip request
            if (Session.debugMode) {
                LogUtils.logConcat(Log.VERBOSE, biddingManager.logTag, ": Skip empty request")
            }
            // Without bidding units, only the waterfall runs and no BiddingRequest is made.
            waterfall.startLoading(this)
            return
        } else {
            if (Session.debugMode) {
                LogUtils.logConcat(Log.VERBOSE, biddingManager.logTag, ": Begin request")
            }
            // Create new request
            val context = contextHolder.value?.get()
                ?: Session.contextService.getContext()
            biddingManager.currentRequest = BiddingRequest(biddingManager, context)
        }
        // Run the bidding request
        biddingManager.currentRequest?.let { request ->
            TaskScheduler.execute(request)
        }
        waterfall.startLoading(this)
    }

    /**
     * Returns false when the value is below the threshold, so the caller proceeds. Otherwise it
     * postpones by the excess: banner value 90000 with threshold 60000 schedules a request in
     * 30000 ms. Under mode 5 it reports status 2001 instead, and the logged minutes use integer
     * division, so 30000 ms shows as 0.
     */
    fun checkRequestDelay(nextRequestIn: Int, delay: Int): Boolean {
        if (nextRequestIn < delay) {
            return false
        }
        if (AdsConfig.settings.getLoadingMode() != 5) {
            scheduleRequest(nextRequestIn - delay)
        } else {
            if (Session.debugMode) {
                LogUtils.logTagged(
                    Log.DEBUG, logTag,
                    "Request will be available in ${(nextRequestIn - delay) / 60000} minutes"
                )
            }
            notifyStatus(2001)
        }
        return true
    }

    fun scheduleRequest(delay: Int) {
        if (Session.debugMode) {
            LogUtils.logTagged(Log.DEBUG, logTag, "Wait of automatic request after $delay ms")
        }
        // The previous timer is cancelled first so only one automatic request is pending at a
        // time.
        requestTimer?.cancel()
        val reference = WeakReference(this)
        requestTimer = TaskScheduler.schedule(
            delay, Runnable { reference.get()?.requestAds() }
        )
    }

    /**
     * Under loading mode 5, loading starts only on an explicit requestAds call.
     */
    open fun requestIfNeeded() {
        if (AdsConfig.settings.getLoadingMode() != 5) requestAds()
    }

    /**
     * Does nothing until the bidding request has finished and every waterfall unit has been
     * processed, so only the last response to arrive decides the round.
     */
    fun processResponses() {
        if (biddingManager.currentRequest != null
            || biddingManager.loadingTask.isActive()
        ) {
            if (Session.debugMode) LogUtils.logConcat(Log.DEBUG, logTag, ": Wait of Bidding response")
            return
        }

        val waterfallUnits = waterfall.units
        if (waterfall.processedCount < waterfallUnits.size) {
            if (Session.debugMode) LogUtils.logConcat(Log.DEBUG, logTag, ": Wait of Waterfall response")
            return
        }

        requestFloor = 0.0

        // Search best bidding ad
        val biddingUnits = biddingManager.units
        var bidding: BiddingUnit? = null
        for (agent in biddingUnits) {
            if (agent.isAdCached() && (bidding == null
                        || !(bidding.getCpm() > agent.getCpm()))
            ) {
                bidding = agent
            }
        }
        // Search first loaded waterfall ad
        var waterfallAgent: MediationAgent? = null
        // The waterfall is searched in unit order and the first cached ad is taken, not the
        // highest-priced one.
        for (agent in waterfallUnits) {
            if (agent is MediationAgent && agent.isAdCached()) {
                waterfallAgent = agent
                break
            }
        }

        // The bid must be strictly higher than the waterfall ad; on a tie the waterfall ad wins.
        if (bidding != null
            && (waterfallAgent == null || waterfallAgent.getCpm() < bidding.getCpm())
        ) {
            if (waterfallAgent != null && Session.debugMode) {
                val agentName = waterfallAgent.getNetworkInfo().getIdentifier()
                val price = Session.formatForPrice.format(waterfallAgent.getCpm())
                Log.println(Log.DEBUG, TAG, "${waterfall.logTag} [$agentName] Loss with $price")
            }
            val winPrice = bidding.getCpm()
            if (Session.debugMode) {
                val agentName = bidding.getNetworkInfo().getIdentifier()
                val price = Session.formatForPrice.format(winPrice)
                Log.println(Log.DEBUG, TAG, "${biddingManager.logTag} [$agentName] Won with $price")
            }

            // A bid that already has an expiration task has won before, so the winner is
            // re-notified without a new notice or timer.
            if (bidding.expirationTask != null) {
                biddingManager.notifyWinner(bidding)
                return
            }
            // A won bid expires after 30 minutes (1,800,000 ms), when the scheduled task disposes
            // its ad.
            bidding.expirationTime = System.currentTimeMillis() + 30 * 60 * 1000
            val reference = WeakReference(bidding)
            bidding.expirationTask = TaskScheduler.schedule(
                30 * 60 * 1000, Runnable { reference.get()?.disposeAd() }
            )
            var loserNetwork: String
            var loserPrice: Double
            if (waterfallAgent != null) {
                loserNetwork = waterfallAgent.getNetwork()
                val waterfallPrice = waterfallAgent.getCpm()
                // The clearing price starts at the waterfall price plus 10% of the gap: a 2.0 win
                // over a 1.0 waterfall gives 1.1.
                loserPrice = waterfallPrice + (winPrice - waterfallPrice) * 0.1
            } else {
                loserNetwork = ""
                loserPrice = 0.0
            }

            for (agent in biddingUnits) {
                // Any other bid strictly between the current clearing price and the win price
                // replaces it, so a 1.6 bid turns 1.1 into 1.6 and names that network as the
                // loser.
                if (agent != bidding && loserPrice < agent.getCpm() && agent.getCpm() < winPrice) {
                    loserPrice = agent.getCpm()
                    loserNetwork = agent.getNetwork()
                }
            }
            // With no loser found, the clearing price is 80% of the win, so 2.0 gives 1.6, and the
            // loser network stays empty.
            if (loserPrice < 0.0001) {
                loserPrice = 0.8 * winPrice
            }
            if (Session.debugMode) {
                val agentName = bidding.getNetworkInfo().getIdentifier()
                val price = Session.formatForPrice.format(loserPrice)
                Log.println(
                    Log.VERBOSE, TAG,
                    "${biddingManager.logTag} [$agentName] Send Win notice, clearing price: $price"
                )
            }
            BidNotice(
                biddingManager, bidding, 0, loserPrice, loserNetwork
            ).sendTo(bidding)
            return
        }

        if (waterfallAgent != null) {
            if (bidding != null && Session.debugMode) {
                val agentName = bidding.getNetworkInfo().getIdentifier()
                val loserPrice = Session.formatForPrice.format(bidding.getCpm())
                Log.println(Log.DEBUG, TAG, "${biddingManager.logTag} [$agentName] Loss with $loserPrice")
            }

            // Every bidding unit gets a loss notice with code 103, carrying the winning waterfall
            // price and network.
            BidNotice(
                biddingManager, null, 103, waterfallAgent.getCpm(), waterfallAgent.getNetwork()
            ).sendToAll(biddingUnits)

            if (Session.debugMode) {
                val agentName = waterfallAgent.getNetworkInfo().getIdentifier()
                val winPrice = Session.formatForPrice.format(waterfallAgent.getCpm())
                Log.println(Log.DEBUG, TAG, "${waterfall.logTag} [$agentName] Won with $winPrice")
            }
            waterfall.request.scheduleLoadedCallback()
            return
        }

        // The chosen status is the highest code strictly between 30 and 40 across all units, or 30
        // if none qualifies. Example: codes 31, 35 and 42 give 35.
        var highPriorityStatus = 30
        for (agent in waterfallUnits) {
            if (highPriorityStatus < agent.getStatusCode() && agent.getStatusCode() < 40
            ) {
                highPriorityStatus = agent.getStatusCode()
            }
        }
        for (agent in biddingUnits) {
            if (highPriorityStatus < agent.getStatusCode() && agent.getStatusCode() < 40
            ) {
                highPriorityStatus = agent.getStatusCode()
            }
        }
        val lastStatus = AdContentUtils.statusToErrorCode(highPriorityStatus)

        val manager = manager ?: return
        if (manager.lastPageContent != null) {
            val lastRetry = retryCount
            // scheduleLoadedCallback zeroes retryCount, so it is saved and restored to keep the
            // retry backoff growing.
            scheduleLoadedCallback() // wait last page
            retryCount = lastRetry
        } else if (state == 0) {
            notifyStatus(lastStatus)
        }

        val settings = AdsConfig.settings
        if (settings.getLoadingMode() != 5
            && (waterfallUnits.isNotEmpty() || biddingUnits.isNotEmpty())
        ) {
            // The delay grows linearly as interval / 5 × retryCount; with a 30000 interval the
            // retries come after 6000, 12000 and 18000 ms, and the counter restarts at 1 after
            // 200.
            if (retryCount > 200) retryCount = 0
            retryCount++
            val refresh = AdContentUtils.getRefreshInterval(settings) / 5 * retryCount
            scheduleRequest(refresh)
        }
    }

    /**
     * Picks the ready bid whose unit CPM is highest, skipping held ads that cannot show offline
     * while the device is disconnected. That bid is returned only if it beats the ready waterfall
     * ad strictly; otherwise the waterfall ad is returned, or null.
     */
    fun takeBestAd(): MediationAgent? {
        val waterfallManager = waterfall
        val waterfallAgent = waterfallManager.findReadyAgent()
        val connected = Session.network.isConnected()
        var biddingAgent: MediationAgent? = null
        for (agent in biddingManager.units) {
            val bestAgent = biddingAgent
            // The unit's CPM is compared with the best held ad's CPM, and equal values let the
            // later unit take over.
            if (!agent.isAdCached() || (bestAgent != null && bestAgent.getCpm() > agent.getCpm())) continue
            val heldAgent = agent.loadedAgent
            if (heldAgent != null && heldAgent.isAdCached()) {
                if (!connected && !heldAgent.isShowWithoutNetwork()) {
                    if (Session.debugMode) {
                        val agentName = agent.getNetworkInfo().getIdentifier()
                        Log.println(
                            Log.DEBUG, TAG,
                            "${biddingManager.logTag} [$agentName] Ready but show are not allowed without network connection"
                        )
                    }
                } else {
                    biddingAgent = heldAgent
                }
            }
        }
        val adapter = biddingAgent
        if (adapter != null && (waterfallAgent == null || waterfallAgent.getCpm() < adapter.getCpm())) {
            if (Session.debugMode) {
                val agentName = adapter.getNetworkInfo().getIdentifier()
                Log.println(Log.VERBOSE, TAG, "${biddingManager.logTag} [$agentName] Prepare to present")
            }
            // The ad is detached from the unit that held it, so the same ad cannot be taken twice,
            // and the unit is told it was taken.
            val holdingUnit = biddingManager.units.firstOrNull { it.loadedAgent == adapter }
            if (holdingUnit != null) {
                holdingUnit.loadedAgent = null
                holdingUnit.onAdTaken()
            }
            return adapter
        }

        if (waterfallAgent != null) {
            if (Session.debugMode) {
                val agentName = waterfallAgent.getNetworkInfo().getIdentifier()
                Log.println(Log.VERBOSE, TAG, "${waterfallManager.logTag} [$agentName] Prepare to present")
            }
            // Non-banner waterfall ads are returned as they are. For banners, the slot is reset
            // and loaded again so the waterfall refills behind the shown ad.
            if (waterfallManager.adType != AdType.Banner) {
                return waterfallAgent
            }
            val waterfallArray = waterfallManager.units
            val indexOfNetwork = waterfallArray.indexOf(waterfallAgent)
            // An agent missing from the unit array is returned without any reload.
            if (indexOfNetwork < 0) {
                // Mediation Agent are not detected in network array
                val agentName = waterfallAgent.getNetworkInfo().getIdentifier()
                Log.println(
                    Log.WARN, TAG,
                    "${waterfallManager.logTag} [$agentName] Try Free detached agent from waterfall"
                )
                return waterfallAgent
            }
            val networkAdapter = Session.adapters.find(
                waterfallAgent.getNetworkInfo().network
            )
            waterfallManager.resetUnit(indexOfNetwork, networkAdapter)
            waterfallManager.loadUnit(waterfallArray[indexOfNetwork])
            return waterfallAgent
        }
        return null
    }

    /**
     * Cancels both timers and tasks, detaches the running bidding request from its manager, and
     * disposes every ad. Marking all waterfall units as processed makes the waterfall look
     * finished to later checks.
     */
    fun dispose() {
        requestTimer?.cancel()
        requestTimer = null
        manager = null
        biddingManager.loadingTask.cancel()
        biddingManager.currentRequest?.let { request ->
            request.managerHolder.value = null
            biddingManager.currentRequest = null
        }
        biddingManager.units.forEach { agent ->
            agent.disposeAd()
        }
        val waterfallManager = waterfall
        waterfallManager.loadingTask.cancel()
        waterfallManager.units.forEach { agent ->
            if (agent is MediationAgent) {
                agent.setManager(null)
                AdContentUtils.destroyAgent(agent)
            }
        }
        waterfallManager.processedCount = waterfallManager.units.size
    }

    companion object {
        private const val TAG = "CAS.AI"
    }
}
