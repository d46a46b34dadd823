// Stand-in for an unidentified library supplier (R8 name); only the members the project's code calls.
package c7

interface a_2 {
    fun get(): Any?
}
