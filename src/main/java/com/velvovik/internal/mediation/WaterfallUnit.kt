/*
 * Stands for a waterfall slot before its agent exists. It gives the network info, reports the
 * floor as its price, and keeps a status that WaterfallManager sets when the slot fails.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationUnit

/** A waterfall slot not loaded yet: the network's unit and its floor price. */
class WaterfallUnit(private val info: NetworkUnitInfo, val floor: Double) : MediationUnit {
    private var manager: WaterfallManager? = null
    /**
     * Stays 0 until WaterfallManager sets 30 or 36.
     */
    private var status = 0

    override fun getNetworkInfo(): NetworkUnitInfo = info
    override fun getCpm(): Double = floor
    override fun getStatusCode(): Int = status

    fun setStatusCode(code: Int) {
        status = code
    }
    /**
     * Never cached, so loadUnit always builds an agent for it.
     */
    override fun isAdCached(): Boolean = false
    override fun setManager(manager: WaterfallManager?) {
        this.manager = manager
    }
}
