/*
 * One nullable id field, left null until the request is filled.
 */
package com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.apps

/** The request's "app" object. */
class BidApp {
    @JvmField var id: String? = null
}
