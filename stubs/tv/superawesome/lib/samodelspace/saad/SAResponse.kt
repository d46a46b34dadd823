// Stand-in for SuperAwesome's ad response; only the members the project's code calls.
package tv.superawesome.lib.samodelspace.saad

class SAResponse {
    @JvmField var c: Int = 0
    @JvmField var e: MutableList<SAAd> = ArrayList()

    fun d(): Boolean = e.isNotEmpty()
}
