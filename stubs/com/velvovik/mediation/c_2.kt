// Stand-in for a CAS mediation unit (R8 name c_2): called members only, doing nothing.
package com.velvovik.mediation

class c_2 {
    fun b() {
    }
}
