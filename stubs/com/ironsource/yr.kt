// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

class yr {
    companion object {
        @JvmStatic fun k(error: IronSourceError) {}
        @JvmStatic fun f(target: ls) { }
        @JvmStatic fun i(target: qr, error: com.ironsource.mediationsdk.logger.IronSourceError) { }
        @JvmStatic fun j(value: kr?, target: qr?) { }
    }
}
