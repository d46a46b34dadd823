// Stand-in for a CAS SDK internal class (R8 name), network info; only the members the project's code calls.
package com.velvovik.internal.mediation

class j_2 {
    fun a(): String = ""
}
