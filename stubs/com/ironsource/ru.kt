// Stand-in for an ironSource internal class (ru) and its inner class b: called members only, doing nothing.
package com.ironsource

class ru {
    class b {
        companion object {
            @JvmStatic
            fun b(target: ru.b) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun b(target: gi) {
        }
    }
}
