// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class k2_2 {
    fun notifyDataSetChanged() {}

    interface a_2 {
        fun a(requests: d2_2, response: j2_2)
    }
}
