// Stand-in for AppLovin's native crash reporter: called members only, doing nothing.
package com.applovin.impl.sdk

class NativeCrashReporter {
    companion object {
        @JvmStatic
        fun a(target: NativeCrashReporter, report: com.applovin.impl.sdk.g_2.b_2) {
        }
    }
}
