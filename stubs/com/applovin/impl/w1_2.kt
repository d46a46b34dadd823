// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class w1_2 {
    companion object {
        @JvmStatic fun a(target: w1_2) {}
    }
}
