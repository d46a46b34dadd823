// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.mediation

import com.applovin.impl.j4_2
import com.applovin.mediation.adapter.MaxAdapter

class e_2 {
    companion object {
        @JvmStatic fun b(target: j4_2, status: MaxAdapter.InitializationStatus?, message: String?) {}
    }
}
