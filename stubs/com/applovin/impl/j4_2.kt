// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class j4_2 {
    interface a_2 {
        fun a(value: Any?)
    }

    interface b_2 {
        fun a(flag: Boolean, result: Any?, extra: Any?)
    }

    companion object {
        @JvmStatic fun b(task: Runnable, flag: Boolean, result: Any?, extra: Any?) {}
    }
}
