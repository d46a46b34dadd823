// Stand-in for a CAS SDK internal class (R8 name), network services info; only the members the project's code calls.
package com.velvovik.internal.services

class l_2 {
    @JvmField var j: String? = null
    @JvmField var k: String? = null
}
