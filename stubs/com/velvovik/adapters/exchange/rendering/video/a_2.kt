// Stand-in for a CAS exchange internal value (video a_2), the progress tracker of a video: called
// members only.
package com.velvovik.adapters.exchange.rendering.video

class a_2 {
    @JvmField
    var a: Long = 0

    @JvmField
    var c: Long = 0

    @JvmField
    var h: Long = -1
}
