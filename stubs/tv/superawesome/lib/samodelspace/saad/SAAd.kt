// Stand-in for SuperAwesome's ad model (tv.superawesome.lib.samodelspace.saad), with the fields the project reads.
package tv.superawesome.lib.samodelspace.saad

import org.json.JSONObject

enum class SACreativeFormat { invalid, image, video, rich, tag }

/** A creative: b is its id, e its format. */
class SACreative(@JvmField val b: Int, @JvmField val e: SACreativeFormat)

/** An ad of a placement: t is its creative. */
class SAAd(@JvmField val placementId: Int, @JvmField val t: SACreative) {
    /** The ad as JSON. */
    fun c(): JSONObject = JSONObject().put("placementId", placementId).put("creative", t.b).put("format", t.e.name)
}

class SAResponse(@JvmField val placementId: Int, @JvmField val ads: List<SAAd>)
