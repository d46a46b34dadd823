// Stand-in for an ironSource internal class (yr): called members only, doing nothing.
package com.ironsource

class yr {
    companion object {
        @JvmStatic
        fun f(target: ls) {
        }

        @JvmStatic
        fun i(target: qr, error: com.ironsource.mediationsdk.logger.IronSourceError) {
        }

        @JvmStatic
        fun j(value: kr?, target: qr?) {
        }
    }
}
