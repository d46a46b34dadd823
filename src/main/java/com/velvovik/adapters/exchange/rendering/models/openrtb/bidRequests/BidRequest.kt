/*
 * Plain mutable fields for the request's app description, all null by default; keywords is a
 * single string, and ext holds the extension object.
 */
package com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests

import com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests.apps.BidApp

/** The request's app fields. */
class BidRequest {
    @JvmField var app: BidApp? = null
    @JvmField var name: String? = null
    @JvmField var version: String? = null
    @JvmField var bundle: String? = null
    @JvmField var storeUrl: String? = null
    @JvmField var domain: String? = null
    @JvmField var keywords: String? = null
    @JvmField var ext: BidExtensions? = null
}
