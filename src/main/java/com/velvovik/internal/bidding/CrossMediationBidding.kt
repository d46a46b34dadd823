/*
 * Describes a bidding unit whose bid comes through another mediation. It keeps that mediation's
 * name and the bid type.
 */
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.NetworkUnitInfo
import com.velvovik.mediation.bidding.BiddingUnit

/** A network's bid served through another mediation, named by the unit's "mediation" setting. */
class CrossMediationBidding(
    val bidType: Int,
    info: NetworkUnitInfo,
    private val mediationName: String
) : BiddingUnit(info) {
    /** The network whose SDK runs that mediation. */
    val targetNetwork: String = info.getSettings().optString("mediationNetwork", mediationName)

    /**
     * targetNetwork falls back to this name when the settings give no "mediationNetwork".
     */
    fun getMediationName(): String = mediationName
}
