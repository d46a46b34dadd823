// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class v3 {
    companion object {
        @JvmStatic fun e(target: v3) {}
        @JvmStatic fun g(target: v3) {}
    }
}
