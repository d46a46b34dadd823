// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class mq {
    companion object {
        @JvmStatic fun j(target: mq) {}
        @JvmStatic fun f(target: mq) {}
        @JvmStatic fun g(target: mq) {}
        @JvmStatic fun i(target: mq, error: com.ironsource.mediationsdk.logger.IronSourceError) { }
    }
}
