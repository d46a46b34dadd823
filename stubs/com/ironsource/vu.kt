// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class vu {
    companion object {
        @JvmStatic fun k(target: vu) {}
        @JvmStatic fun i(target: vu) {}
        @JvmStatic fun j(target: vu, values: Array<gp?>) { }
    }
}
