// Stand-in for the video tracking events of CAS's bundled rendering SDK (e_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.video

enum class e_2 {
    AD_IMPRESSION
}
