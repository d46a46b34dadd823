// Stand-in for AppLovin's ad service; only the members the project's code calls.
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinAdLoadListener

class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic fun b(target: AppLovinAdServiceImpl, error: AppLovinError, listener: AppLovinAdLoadListener) {}
    }
}
