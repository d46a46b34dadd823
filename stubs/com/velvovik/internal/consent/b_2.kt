// Stand-in for a CAS consent internal class (b_2), the consent flow manager: called members only;
// c(status) and d(status) record the status reported.
package com.velvovik.internal.consent

class b_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Int = 0

    @JvmField
    var e: c_2? = null

    @JvmField
    var f: Boolean = false

    val reported = ArrayList<Int>()

    fun c(status: Int) {
        reported.add(status)
    }

    fun d(status: Int) {
        d = status
    }
}
