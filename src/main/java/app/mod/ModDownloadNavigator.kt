package app.mod

object ModDownloadNavigator : (androidx.navigation.NavOptionsBuilder) -> Unit {

    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        val popUpToBuilder = PopUpToBuilder

        // The route is a non-blank constant, so the throw branch never runs.
        val route = if ("ModDownloadPqxtrss".isBlank()) throw IllegalArgumentException("Cannot pop up to an empty route")
        else "ModDownloadPqxtrss"

        // The options make the pop inclusive, so the download page leaves the back stack too.
        builder.popUpTo(route, popUpToBuilder)
    }

}
