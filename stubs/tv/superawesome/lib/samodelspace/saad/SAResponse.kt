// Stand-in for SuperAwesome's SAResponse: an ad request's status (c), ads (e) and whether it holds one (d()).
package tv.superawesome.lib.samodelspace.saad

class SAResponse {
    @JvmField
    var c: Int = 0

    @JvmField
    var e: MutableList<SAAd> = ArrayList()

    fun d(): Boolean = e.isNotEmpty()
}
