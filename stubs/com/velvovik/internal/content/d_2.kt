// Stand-in for a CAS SDK internal class (R8 name), its shared ad state; only the members the project's code calls.
package com.velvovik.internal.content

import java.util.concurrent.atomic.AtomicLong

class d_2 {
    companion object {
        @JvmField var i: Any? = null
        @JvmField val k = AtomicLong()
    }
}
