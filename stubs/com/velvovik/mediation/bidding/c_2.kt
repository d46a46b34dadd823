// Stand-in for a CAS SDK internal class (R8 name), a bidding unit; only the members the project's code calls.
package com.velvovik.mediation.bidding

open class c_2 {
    var manager: Any? = null
    var networkInfo: Any? = null

    open fun r(status: Int) {}
}
