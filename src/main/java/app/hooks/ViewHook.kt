/*
 * get returns null for a name that has no variable.
 */
package app.hooks

import app.variables.Variable

/**
 * Gives the views the variables they read, by name.
 */
interface ViewHook {
    fun get(name: String): Variable?
}
