// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.sdk

class c_2 {
    class a_2

    interface b_2 {
        fun a(value: a_2)
    }

    companion object {
        @JvmStatic fun a(target: c_2, ad: com.applovin.impl.sdk.ad.b_2, listener: b_2) {}
    }
}
