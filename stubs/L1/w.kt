// Stand-in for a media3 ExoPlayer internal class (R8 name; media3-exoplayer is not served here), a media source event listener; only the members the project's code calls.
package L1

interface w {
    fun g(windowIndex: Int, periodId: L1.s_2.b_2, mediaLoadData: L1.q_2)
}
