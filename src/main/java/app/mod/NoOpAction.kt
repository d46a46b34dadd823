package app.mod

/**
 * Empty back callback. MainScreen passes it to a disabled BackHandler.
 */
internal object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
