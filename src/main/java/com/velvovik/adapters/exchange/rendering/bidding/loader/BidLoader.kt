/*
 * Records only the message of the latest failure; onLoadFailed is a static entry point that does
 * nothing for a null loader.
 */
package com.velvovik.adapters.exchange.rendering.bidding.loader

/** Loads a bid; a failure is kept as its last error. */
class BidLoader {
    var lastError: String? = null
        private set

    /** Listens to one bid request for its loader. */
    class LoadListener(@JvmField val bidLoader: BidLoader?)

    companion object {
        @JvmStatic
        fun onLoadFailed(loader: BidLoader?, message: String?) {
            loader?.lastError = message
        }
    }
}
