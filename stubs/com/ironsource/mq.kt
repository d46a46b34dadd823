// Stand-in for an ironSource internal class (mq): called members only, doing nothing.
package com.ironsource

class mq {
    companion object {
        @JvmStatic
        fun f(target: mq) {
        }

        @JvmStatic
        fun g(target: mq) {
        }

        @JvmStatic
        fun i(target: mq, error: com.ironsource.mediationsdk.logger.IronSourceError) {
        }
    }
}
