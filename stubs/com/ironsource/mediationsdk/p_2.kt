// Stand-in for an ironSource internal class (p_2) and its listener c_2: called members only, doing nothing.
package com.ironsource.mediationsdk

class p_2 {
    interface c_2 {
        fun a(value: com.ironsource.qe?)
    }
}
