// Stand-in for a CAS SDK internal class (R8 name), its error reporting; only the members the project's code calls.
package com.velvovik.internal.content

class c_2 {
    companion object {
        @JvmStatic fun A(error: Throwable, message: String, cause: Throwable) {}
        @JvmStatic fun G(className: String): Class<*>? = null
    }
}
