// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

class yr {
    companion object {
        @JvmStatic fun k(error: IronSourceError) {}
    }
}
