// Stand-in for an unidentified library class (R8 name); only the members the project's code calls.
package W5

class L_2 {
    @JvmField var k: Boolean = false
}
