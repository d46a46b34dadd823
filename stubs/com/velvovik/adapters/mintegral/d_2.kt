// Stand-in for a CAS Mintegral adapter internal class (d_2), the native ad agent: called members only.
package com.velvovik.adapters.mintegral

class d_2 {
    @JvmField
    var u: Any? = null

    @JvmField
    var v: Any? = null

    @JvmField
    var t: c_2? = null

    var size: Any? = null
}
