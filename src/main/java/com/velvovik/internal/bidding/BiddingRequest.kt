/*
 * Starts one bidding round: run() asks each unit of the held manager to bid with this request, and
 * BiddingManager fills answered as the units reply.
 */
package com.velvovik.internal.bidding

import android.content.Context
import util.ValueHolder

/** One bidding round: run() asks every unit of the manager to bid. */
class BiddingRequest(manager: BiddingManager, val context: Context) : Runnable {
    /**
     * When the holder's value is null, run does nothing.
     */
    val managerHolder = ValueHolder<BiddingManager?>(manager)
    val answered = HashSet<Any>()

    override fun run() {
        val manager = managerHolder.value ?: return
        manager.units.forEach { it.bid(this) }
    }
}
