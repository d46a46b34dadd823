// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class c5 {
    companion object {
        @JvmStatic fun e(target: c5) {}
    }
}
