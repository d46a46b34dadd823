// Stand-in for an unidentified library callback (R8 name); only the members the project's code calls.
package E0

class g_2 {
    fun invoke() {}
}
