// Stand-in for a media3 ExoPlayer internal class (R8 name; media3-exoplayer is not served here), the media source list; only the members the project's code calls.
package G1

class e0_2 {
    @JvmField var h: L1.w? = null

    /** Forwards source events to the list's listener. */
    class a_2(@JvmField val `this$0`: e0_2)
}
