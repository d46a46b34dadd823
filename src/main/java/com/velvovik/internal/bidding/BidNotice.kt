/*
 * Carries one auction result to the bidding units. Only sendTo, called with the winning unit
 * itself and code 0, also hands that unit to the manager.
 */
package com.velvovik.internal.bidding

import com.velvovik.mediation.bidding.BiddingUnit

/**
 * The auction's result told to bidders: code 0 is a win for winner at the clearing price, other
 * codes a loss to network at price.
 */
class BidNotice(
    private val manager: BiddingManager,
    private val winner: BiddingUnit?,
    private val code: Int,
    private val price: Double,
    private val network: String
) {
    fun sendTo(unit: BiddingUnit) {
        unit.onNotice(code, price, network)
        // The winner must be this same unit object, by identity, and only a win (code 0) passes it
        // to notifyWinner.
        if (code == 0 && unit === winner) manager.notifyWinner(unit)
    }

    fun sendToAll(units: Array<BiddingUnit>) {
        // Every unit hears the notice, but the manager is never told of a winner from here.
        units.forEach { it.onNotice(code, price, network) }
    }
}
