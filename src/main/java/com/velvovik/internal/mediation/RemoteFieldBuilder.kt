/*
 * Joins a prefix, the ad type, an optional size and two flags into one field name, with
 * underscores between the parts.
 */
package com.velvovik.internal.mediation

import ads.AdSize

/** Builds the name of a network's settings field for an ad type and size. */
class RemoteFieldBuilder {
    /**
     * For example, ("floor", 2, a 320x50 size, true, false) gives "floor_2_320x50_p". With no size
     * and both flags false, it gives "floor_2".
     */
    fun build(prefix: String, adType: Int, size: AdSize?, primary: Boolean, secondary: Boolean): String {
        val builder = StringBuilder(prefix).append('_').append(adType)
        if (size != null) builder.append('_').append(size.width).append('x').append(size.height)
        if (primary) builder.append("_p")
        if (secondary) builder.append("_s")
        return builder.toString()
    }
}
