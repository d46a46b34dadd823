// Stand-in for SuperAwesome's ad model (tv.superawesome.lib.samodelspace.saad); only the members the project's code calls.
package tv.superawesome.lib.samodelspace.saad

import org.json.JSONObject

enum class SACreativeFormat { invalid, image, video, rich, tag }

/** A creative: b is its id, e its format, q its details. */
class SACreative(@JvmField val b: Int, @JvmField val e: SACreativeFormat) {
    @JvmField var q = SAAd.Details()
}

/** An ad of a placement: t is its creative. */
class SAAd(@JvmField val placementId: Int = 0, @JvmField var t: SACreative = SACreative(0, SACreativeFormat.invalid)) {
    @JvmField var w: Any? = null

    /** The ad as JSON. */
    fun c(): JSONObject = JSONObject().put("placementId", placementId).put("creative", t.b).put("format", t.e.name)

    class Details {
        @JvmField var r = SAMedia()
    }
}
