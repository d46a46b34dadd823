// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class b1_2 {
    companion object {
        @JvmStatic fun b(target: b1_2, list: List<*>, callback: p.o_2) {}
    }
}
