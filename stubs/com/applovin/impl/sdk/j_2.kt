// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl.sdk

class j_2 {
    companion object {
        @JvmStatic fun g(target: j_2) {}
        @JvmStatic fun l(target: j_2) {}
    }
}
