// Stand-in for an ironSource internal class (vl): called members only, doing nothing.
package com.ironsource

class vl {
    companion object {
        @JvmStatic
        fun e(target: vl, task: Runnable) {
        }

        @JvmStatic
        fun c(target: vl, task: Runnable) {
        }
    }
}
