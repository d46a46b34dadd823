/*
 * A fun interface with one no-argument method, so a lambda can implement it.
 */
package t

/**
 * A holder (an unidentified library class) that a disposable effect releases: b() releases it.
 */
fun interface h0_2 {
    fun b()
}
