// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class d8_2 {
    companion object {
        @JvmStatic fun h(sdk: com.applovin.impl.sdk.j_2) {}
    }
}
