// Stand-in for an ironSource internal class (e7_2): called members only, doing nothing.
package com.ironsource

class e7_2 {
    companion object {
        @JvmStatic
        fun b(target: e7_2, error: com.ironsource.mediationsdk.logger.IronSourceError) {
        }
    }
}
