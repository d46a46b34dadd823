// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class c7_2 {
    companion object {
        @JvmStatic fun b(target: c7_2, request: rj, adapter: vg) {}
    }
}
