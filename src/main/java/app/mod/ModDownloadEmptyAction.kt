package app.mod

object ModDownloadEmptyAction : (z.B_2) -> Unit {

    /**
     * Adds exactly one item, FeedbackItems.itemContent, to the list.
     */
    override fun invoke(scope: z.B_2) {
        scope.b(FeedbackItems.itemContent)
    }

}
