// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class f_2 {
    class b_2

    companion object {
        @JvmStatic fun a(target: f_2, listener: b_2, first: String, second: String) {}
    }
}
