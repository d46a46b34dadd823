/*
 * Fans events out by placement id from one shared listener; events for an id with no entry in
 * players are dropped.
 */
package com.velvovik.adapters.awesome

import tv.superawesome.sdk.publisher.g_2
import tv.superawesome.sdk.publisher.h_2

/** The one video and interstitial listener SuperAwesome takes: it hands each event to the player of its placement id. */
object SAVideoListener : h_2 {
    val instance: SAVideoListener get() = this
    val players = HashMap<Int, h_2>()

    override fun f(id: Int, event: g_2?) {
        players[id]?.f(id, event)
    }
}
