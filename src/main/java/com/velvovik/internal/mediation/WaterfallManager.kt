/*
 * Runs a request's waterfall. startLoading opens up to maxWaterfall slots, and loadUnit turns each
 * slot into a network agent and requests it. Every load or failure comes back through onUnitLoaded
 * or onUnitFailed, which counts the slot, opens the next one and lets the request process the
 * responses. The units array is shared with the agents, which replace their slot in place.
 */
package com.velvovik.internal.mediation

import ads.AdType
import com.velvovik.internal.LogTagged
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAd
import com.velvovik.mediation.MediationUnit
import com.velvovik.sdk.base.CancellableTask
import com.velvovik.sdk.base.ThreadHelper

/**
 * Loads the waterfall: each slot, highest floor first, asks its network for an agent and loads
 * it. A slot counts as processed once its agent loaded or failed; the request then decides.
 * maxWaterfall, when above 0, limits how many slots load at once.
 */
class WaterfallManager internal constructor(
    val adType: AdType,
    val units: Array<MediationUnit>,
    private val maxWaterfall: Int,
    internal val request: MediationRequest
) : LogTagged {
    override val logTag: String get() = request.logTag + " Waterfall"

    /**
     * Starts equal to the slot count, so before loading begins every slot counts as processed.
     */
    var processedCount = units.size
    var loadingTask: CancellableTask = CancellableTask.idle(ThreadHelper.defaultHandler)

    /**
     * Starts past the end, so loadNext does nothing until startLoading runs.
     */
    private var nextIndex = units.size

    internal fun startLoading(request: MediationRequest) {
        // Both counters are reset, so calling this again restarts the waterfall from the first
        // slot.
        processedCount = 0
        nextIndex = 0
        if (units.isEmpty()) {
            // An empty waterfall is answered at once.
            request.processResponses()
            return
        }
        // With maxWaterfall 2 and five slots, slots 0 and 1 start, and each finished slot opens
        // the next. A value of 0 or less starts all slots.
        repeat(if (maxWaterfall > 0) minOf(maxWaterfall, units.size) else units.size) { loadNext() }
    }

    private fun loadNext() {
        // Past the last slot, nothing more loads.
        if (nextIndex < units.size) loadUnit(units[nextIndex++])
    }

    /** The first loaded agent, in floor order. */
    fun findReadyAgent(): MediationAgent? = units.firstOrNull { it is MediationAgent && it.isAdCached() } as MediationAgent?

    /** Puts a fresh slot for the unit's network at index. */
    fun resetUnit(index: Int, adapter: MediationAdapter?) {
        val old = units[index]
        // A slot with no network info is left as it is. The new slot keeps the old price as its
        // floor.
        val info = old.getNetworkInfo() ?: return
        units[index] = WaterfallUnit(info, old.getCpm()).also { it.setManager(this) }
    }

    /** Makes the slot's agent through its network adapter and requests it. */
    fun loadUnit(unit: MediationUnit) {
        val index = units.indexOf(unit)
        // A unit no longer in the array, for example one replaced by its agent, is ignored.
        if (index < 0) return
        if (unit is MediationAgent) {
            // A cached agent counts as loaded at once.
            if (unit.isAdCached()) return onUnitLoaded(unit)
            // An agent still loading answers once for both requests.
            if (unit.getStatusCode() != 1) unit.requestAd()
            return
        }
        val info = unit.getNetworkInfo() ?: return
        val adapter = GlobalServices.adapters.find(info.network)
        if (adapter == null) {
            (unit as? WaterfallUnit)?.setStatusCode(36)
            return onUnitFailed(unit)
        }
        if (!adapter.isInitialized) {
            // In states 1 and 2, the slot waits for the adapter's initialisation, then retries or
            // fails. In any other state it fails at once.
            if (adapter.state == 1 || adapter.state == 2) {
                adapter.initialize { if (it.isInitialized) loadUnit(unit) else failUnit(unit) }
            } else failUnit(unit)
            return
        }
        val agent = try {
            when (adType) {
                // The banner size is the banner request's size, or BANNER for any other request.
                AdType.Banner -> adapter.initBanner(info, (request as? BannerMediationManager)?.size ?: ads.AdSize.BANNER)
                    .also { it.setSize((request as? BannerMediationManager)?.size ?: ads.AdSize.BANNER) }
                AdType.Rewarded -> adapter.initRewarded(info)
                else -> adapter.initInterstitial(info)
            }
        } catch (e: Throwable) {
            // If the adapter throws while building the agent, the slot fails with status 30.
            return failUnit(unit)
        }
        // The agent gets the slot's info, its price and this manager before it requests, so its
        // callbacks come back here.
        agent.setNetworkInfo(info)
        agent.setCpm(unit.getCpm())
        agent.setManager(this)
        // The slot now holds the agent, so a later loadUnit on it takes the agent path.
        units[index] = agent
        agent.requestAd()
    }

    private fun failUnit(unit: MediationUnit) {
        (unit as? WaterfallUnit)?.setStatusCode(30)
        onUnitFailed(unit)
    }

    fun onUnitLoaded(unit: MediationUnit) {
        processed()
    }

    fun onUnitFailed(unit: MediationUnit) {
        processed()
    }

    /** A paid impression: told to the request's manager. */
    fun onUnitPaid(unit: MediationUnit) {
        // Reported to the request as event 2.
        request.notifyUnitEvent(unit, 2)
    }

    private fun processed() {
        // Capped at the slot count, so repeated answers cannot push it past.
        if (processedCount < units.size) processedCount++
        loadNext()
        // Every answer lets the request decide, not only the last one.
        request.processResponses()
    }
}
