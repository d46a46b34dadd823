// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.sdk.ad

class b_2 {
    companion object {
        @JvmStatic fun G(target: b_2, input: com.applovin.impl.y4_2): Any? = null
        @JvmStatic fun L(target: b_2, input: com.applovin.impl.y4_2): Any? = null
        @JvmStatic fun c(target: b_2, input: com.applovin.impl.y4_2?): Any? = null
    }
}
