// Stand-in for AppLovin's image view helpers: called members only, doing nothing.
package com.applovin.impl.sdk.utils

class ImageViewUtils {
    companion object {
        @JvmStatic
        fun e(uri: android.net.Uri?, view: android.widget.ImageView?) {
        }
    }
}
