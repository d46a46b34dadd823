/*
 * Holds the request under construction; it stays null until something assigns one.
 */
package com.velvovik.adapters.exchange.rendering.models.openrtb

import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.BidRequest

/** The OpenRTB request being built. */
class OpenRtbRequest {
    @JvmField var request: BidRequest? = null
}
