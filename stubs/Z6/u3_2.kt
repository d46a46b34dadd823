// Stand-in for an unidentified library logger (R8 name); only the members the project's code calls.
package Z6

class u3_2 {
    companion object {
        @JvmStatic fun i(e: Exception, message: StringBuilder, tag: String) {}
    }
}
