// Stand-in for an ironSource SDK internal class (R8 name); only the members the project's code calls.
package com.ironsource

class id {
    companion object {
        @JvmStatic fun M(target: id) {}
        @JvmStatic fun L(target: id) {}
    }
}
