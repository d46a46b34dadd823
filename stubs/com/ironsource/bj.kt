// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class bj {
    companion object {
        @JvmStatic fun f(target: bj) {}
        @JvmStatic fun i(target: bj, error: com.ironsource.mediationsdk.logger.IronSourceError?) {}
    }
}
