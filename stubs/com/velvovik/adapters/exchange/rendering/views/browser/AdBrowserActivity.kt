// Stand-in for the in-app browser screen of CAS's bundled rendering SDK: called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.views.browser

import android.app.Activity
import android.webkit.WebView

class AdBrowserActivity : Activity() {
    @JvmField var b: WebView? = null
}
