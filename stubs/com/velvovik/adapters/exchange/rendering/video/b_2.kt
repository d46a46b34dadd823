// Stand-in for a CAS exchange internal view (video b_2), the view that plays a video: called members
// only.
package com.velvovik.adapters.exchange.rendering.video

class b_2 {
    var currentPosition: Long = 0

    @JvmField
    var A = Player()

    var stopped = false

    fun o() {
        stopped = true
    }

    class Player {
        var released = false

        fun v() {
            released = true
        }
    }
}
