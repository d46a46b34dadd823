// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class b4_2 {
    companion object {
        @JvmStatic fun s(target: b4_2) {}
        @JvmStatic fun i(target: b4_2) {}
    }
}
