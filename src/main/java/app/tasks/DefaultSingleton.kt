/*
 * Single shared instance of SingletonBase, with no members of its own.
 */
package app.tasks

object DefaultSingleton : SingletonBase()
