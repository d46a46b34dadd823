/*
 * Holds one mutable Long, exposed as a plain JVM field, starting at zero.
 */
package t

/**
 * A holder (an unidentified library class) of a Long value m that SelectionLambda kind 7 sets.
 */
class Q_2 {
    @JvmField
    var m = 0L
}
