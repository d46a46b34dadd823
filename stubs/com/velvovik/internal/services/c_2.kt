// Stand-in for a CAS SDK internal class (R8 name), the "Return to App" watcher; only the members the project's code calls.
package com.velvovik.internal.services

class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Long = 0L
    @JvmField var c = false
    @JvmField var d: Long = 0L
}
