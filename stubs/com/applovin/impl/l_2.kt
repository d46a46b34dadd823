// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity

class l_2 {
    companion object {
        @JvmStatic fun b(target: j_2, waterfall: d2_2, sdk: com.applovin.impl.sdk.j_2, activity: MaxDebuggerWaterfallSegmentsActivity) {}
    }
}
