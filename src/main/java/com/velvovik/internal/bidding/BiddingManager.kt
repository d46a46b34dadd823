/*
 * Tracks one request's bidding: units report through onUnitAnswered into the open round's answered
 * set, and the last distinct answer clears the round and lets the request process the responses.
 * notifyWinner records the unit that won and asks the request to schedule its loaded callback.
 */
package com.velvovik.internal.bidding

import ads.AdType
import com.velvovik.internal.LogTagged
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.sdk.base.CancellableTask
import com.velvovik.sdk.base.ThreadHelper

/** Runs a request's bidding round: every unit bids; the round ends when each has answered. */
class BiddingManager internal constructor(
    val adType: AdType,
    val units: Array<BiddingUnit>,
    internal val request: MediationRequest
) : LogTagged {
    override val logTag: String get() = request.logTag + " Bidding"

    /**
     * Holds the open round, or null between rounds. Answers that arrive while it is null are
     * dropped.
     */
    var currentRequest: BiddingRequest? = null
    /**
     * Starts as an idle task on the default handler.
     */
    var loadingTask: CancellableTask = CancellableTask.idle(ThreadHelper.defaultHandler)
    var winner: BiddingUnit? = null
        private set

    fun onUnitAnswered(unit: BiddingUnit) {
        val round = currentRequest ?: return
        // answered is a set, so a unit that answers twice counts once. With three units, the third
        // distinct answer ends the round.
        round.answered.add(unit)
        if (round.answered.size >= units.size) {
            // The round is cleared before processResponses, so answers that come during or after
            // processing are ignored.
            currentRequest = null
            request.processResponses()
        }
    }

    /** The unit won again: its loaded ad is the one to show. */
    fun notifyWinner(unit: BiddingUnit) {
        // This is the only place winner changes.
        winner = unit
        request.scheduleLoadedCallback()
    }
}
