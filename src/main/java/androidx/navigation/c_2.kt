/*
 * A LinkedHashMap keeps entries in insertion order, and a destination's saved id may be null.
 */
package androidx.navigation

/**
 * A navigation controller's saved back stacks (NavController's backStackMap, private there): m maps
 * a destination id to the id of the back stack saved for it.
 */
class c_2 {
    @JvmField
    val m = LinkedHashMap<Int, String?>()
}
