// Stand-in for an ironSource controller internal class (v_2): called members only, doing nothing.
package com.ironsource.sdk.controller

class v_2 {
    companion object {
        @JvmStatic
        fun j(target: v_2?, value: com.ironsource.qe?) {
        }
    }
}
