// Stand-in for SuperAwesome's ad media; only the members the project's code calls.
package tv.superawesome.lib.samodelspace.saad

class SAMedia {
    @JvmField var c: String? = null
    @JvmField var f: Boolean = false
}
