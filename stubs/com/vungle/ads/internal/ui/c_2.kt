// Stand-in for a Vungle SDK internal class (R8 name); only the members the project's code calls.
package com.vungle.ads.internal.ui

import android.webkit.WebView

class c_2 {
    companion object {
        @JvmStatic fun d(target: c_2, view: WebView, script: String) {}
        @JvmStatic fun a(target: c_2, webView: WebView?) {}
    }
}
