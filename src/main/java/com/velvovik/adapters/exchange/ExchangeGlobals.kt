/*
 * Process-wide holders shared by every exchange request; the store URL starts null and both
 * collections start empty.
 */
package com.velvovik.adapters.exchange

/** What the app told the exchange about itself: its store page, and targeting data and keywords. */
object ExchangeGlobals {
    @JvmField var storeUrl: String? = null
    @JvmField val contextData = HashMap<String, Set<String>>()
    @JvmField val contextKeywords = HashSet<String>()
}
