// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

import com.applovin.sdk.AppLovinPostbackListener

class b8_2 {
    companion object {
        @JvmStatic fun d(target: b8_2) {}
        @JvmStatic fun e(target: b8_2, request: com.applovin.impl.sdk.network.e_2, listener: AppLovinPostbackListener) {}
        @JvmStatic fun a(target: b8_2, webView: android.webkit.WebView?) {}
    }
}
