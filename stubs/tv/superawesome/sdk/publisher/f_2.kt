// Stand-in for SuperAwesome's banner view internals (f_2): its viewable-tick counter t: called members only, doing nothing.
package tv.superawesome.sdk.publisher

class f_2 {
    @JvmField val t = Ticker()

    class Ticker {
        @JvmField var a = 0
        @JvmField var b: Holder? = null
    }

    class Holder(@JvmField val trackingContext: Any)
}
