// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class t1_2 {
    companion object {
        @JvmStatic fun G(target: t1_2) {}
        @JvmStatic fun z(target: t1_2) {}
        @JvmStatic fun B(target: t1_2) {}
        @JvmStatic fun D(target: t1_2, value: String?) {}
        @JvmStatic fun I(target: t1_2) {}
    }
}
