/*
 * Being an object, one index serves the whole process, and -1 marks it as not yet read.
 */
package app.data

/**
 * The index of the tapped mod in the first collection; -1 until it is set or read back from the
 * preferences.
 */
object ThisModIndexHolder {
    var index: Int = -1
}
