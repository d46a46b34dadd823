/*
 * Factory is open and empty, so subclasses supply what it builds.
 */
package app.media

/**
 * Hands out the factory that builds a part, each time one is asked for.
 */
interface FactoryProvider {
    fun getFactory(): Factory

    open class Factory
}
