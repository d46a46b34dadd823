package app.mod

object ModDownloadNavigator : (androidx.navigation.k_2) -> Unit {

    override fun invoke(builder: androidx.navigation.k_2) {
        val popUpToBuilder = PopUpToBuilder

        // The route is a non-blank constant, so the throw branch never runs.
        val route = if ("ModDownloadPqxtrss".isBlank()) throw IllegalArgumentException("Cannot pop up to an empty route")
        else "ModDownloadPqxtrss"

        builder.e = route
        builder.d = -1
        // f is cleared first and then overwritten from the options, so it always ends up true.
        builder.f = false

        val options = b2.v_2()
        popUpToBuilder.invoke(options)
        builder.f = options.a
        builder.g = options.b
    }

}
