// Stand-in for a CAS consent internal class (c_2), a consent platform: called members only.
package com.velvovik.internal.consent

open class c_2 {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Int = 0

    @JvmField
    var g: Any? = null
}
