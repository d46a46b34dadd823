// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.adview

import android.webkit.WebView

class a_2 {
    companion object {
        @JvmStatic fun d(view: WebView) {}
        @JvmStatic fun s(target: a_2) {}
        @JvmStatic fun a(target: a_2, event: android.view.MotionEvent) {}
    }
}
