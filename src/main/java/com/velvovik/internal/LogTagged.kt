/*
 * Gives a class's log tag, as a property or through logTag().
 */
package com.velvovik.internal

/** Something that names itself in the log. */
interface LogTagged {
    val logTag: String

    fun logTag(): String = logTag
}
