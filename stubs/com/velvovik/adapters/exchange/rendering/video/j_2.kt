// Stand-in for a CAS exchange internal view (video j_2) that holds the video player view: called
// members only.
package com.velvovik.adapters.exchange.rendering.video

class j_2 {
    var videoPlayerView: Any? = null
}
