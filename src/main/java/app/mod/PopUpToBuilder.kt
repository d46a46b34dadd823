package app.mod

/**
 * Sets the one option that ModDownloadNavigator copies into its builder's f field.
 */
object PopUpToBuilder : (b2.v_2) -> Unit {

    override fun invoke(options: b2.v_2) {
        options.a = true
    }

}
