/*
 * The nested a_2 is a fun interface, so a lambda from a nullable value to a nullable value
 * implements it.
 */
package C1

/**
 * A holder (an unidentified library class) whose a_2 turns a value into another.
 */
interface n_2 {
    fun interface a_2 {
        fun apply(o: Any?): Any?
    }
}
