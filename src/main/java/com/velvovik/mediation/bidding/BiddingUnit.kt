/*
 * Holds one network's answer to a bid request. bid() is answered through onBidLoaded or
 * onBidFailed, and each records the agent and status and tells the BiddingManager. Price and cache
 * state come from the loaded agent, so they are 0.0 and false without one. onAdTaken hands the
 * agent off for a show and disposeAd releases it; both cancel the expiration task.
 */
package com.velvovik.mediation.bidding

import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.mediation.NetworkUnitInfo
import com.velvovik.internal.mediation.WaterfallManager
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.sdk.base.CancellableTask

/**
 * A network's bid: the agent its bid loaded, at the bid's price. A network adapter makes it
 * (MediationAdapter.initBidding) and answers bid() by loading that agent.
 */
open class BiddingUnit(private val info: NetworkUnitInfo) : MediationUnit {
    var manager: BiddingManager? = null
        private set
    var loadedAgent: MediationAgent? = null
    var expirationTask: CancellableTask? = null
    var expirationTime = 0L
    /** Loss and win notices received: 0 won, 103 lost to the waterfall. */
    var lastNotice = -1
    private var statusCode = 0

    /** Asks the network for a bid; it answers with onBidLoaded or onBidFailed. */
    open fun bid(request: com.velvovik.internal.bidding.BiddingRequest) {
        // The base unit fails at once, inside bid(), so the manager hears the answer before bid
        // returns.
        onBidFailed(33)
    }

    fun onBidLoaded(agent: MediationAgent) {
        loadedAgent = agent
        statusCode = 2
        manager?.onUnitAnswered(this)
    }

    fun onBidFailed(status: Int) {
        loadedAgent = null
        statusCode = status
        manager?.onUnitAnswered(this)
    }

    /** The loaded ad left this unit for a show. */
    open fun onAdTaken() {
        // Unlike disposeAd, this keeps the agent referenced; only the unit's status and expiry are
        // cleared.
        statusCode = 0
        expirationTask?.cancel()
        expirationTask = null
    }

    open fun disposeAd() {
        // The expiry is cancelled first, so it cannot fire on the agent being disposed.
        expirationTask?.cancel()
        expirationTask = null
        loadedAgent?.disposeAd()
        loadedAgent = null
        statusCode = 0
    }

    open fun onNotice(code: Int, price: Double, network: String) {
        lastNotice = code
    }

    fun getNetwork(): String = info.network

    override fun getNetworkInfo(): NetworkUnitInfo = info
    override fun getCpm(): Double = loadedAgent?.getCpm() ?: 0.0
    override fun getStatusCode(): Int = statusCode
    override fun isAdCached(): Boolean = loadedAgent?.isAdCached() == true
    /**
     * Only the BiddingManager overload below stores a manager.
     */
    override fun setManager(manager: WaterfallManager?) {}

    fun setManager(manager: BiddingManager) {
        this.manager = manager
    }
}
