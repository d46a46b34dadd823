// Stand-in for an InMobi SDK internal class (R8 name); only the members the project's code calls.
package com.inmobi.media

class y5_2 {
    companion object {
        @JvmStatic fun x(target: y5_2) {}
        @JvmStatic fun A(target: y5_2) {}
        @JvmStatic fun z(target: y5_2) {}
    }
}
