package app.mod

/**
 * PrivacyScreen passes this as the options block when it navigates to "LoadPqxtrss".
 */
object NavigateAction : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    override fun invoke(navOptions: androidx.navigation.NavOptionsBuilder): Unit {
        navOptions.launchSingleTop = true
    }
}
