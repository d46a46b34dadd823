// Stand-in for SuperAwesome's ad; only the members the project's code calls.
package tv.superawesome.lib.samodelspace.saad

class SAAd {
    @JvmField var t = Creative()
    @JvmField var w: Any? = null

    class Creative {
        @JvmField var q = Details()
    }

    class Details {
        @JvmField var r = SAMedia()
    }
}
