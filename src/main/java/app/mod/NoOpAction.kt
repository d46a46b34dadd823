package app.mod

/**
 * Empty back callback. SplashScreen passes it to a disabled BackHandler.
 */
internal object NoOpAction : () -> Unit {
        override fun invoke() {}
    }
