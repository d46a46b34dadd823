// Stand-in for an androidx.activity internal class (R8 name); only the members the project's code calls.
package c

class m_2 {
    companion object {
        @JvmStatic fun a(target: m_2) {}
    }
}
