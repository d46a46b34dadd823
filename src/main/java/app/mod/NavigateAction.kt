package app.mod

/**
 * SettingsScreen passes this as the options block when it navigates to "LoadPqxtrss".
 */
object NavigateAction : Function1<androidx.navigation.k_2, Unit> {
    override fun invoke(navOptions: androidx.navigation.k_2): Unit {
        androidx.navigation.k_2.a(navOptions)
    }
}
