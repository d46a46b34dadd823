// Stand-in for CAS's InMobi adapter (R8 name c_2), which the project does not hold: called members only, doing nothing.
package com.velvovik.adapters.inmobi

class c_2 {
    fun o(message: String) {
    }
}
