package app.mod

/**
 * Sets the one option that ModDownloadNavigator pops with: inclusive.
 */
object PopUpToBuilder : (androidx.navigation.PopUpToBuilder) -> Unit {

    override fun invoke(options: androidx.navigation.PopUpToBuilder) {
        options.inclusive = true
    }

}
