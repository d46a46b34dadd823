// Stand-in for a CAS internal class (sdk.base b_2), its task poster: called members only; b(kind, task)
// runs a Runnable task at once.
package com.velvovik.sdk.base

class b_2 {
    fun b(kind: Int, task: Any?) {
        (task as? Runnable)?.run()
    }

    companion object {
        @JvmField
        val b = b_2()
    }
}
