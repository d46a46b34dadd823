// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

import android.webkit.WebView

class e8_2 {
    companion object {
        @JvmStatic fun f(view: WebView) {}
    }
}
