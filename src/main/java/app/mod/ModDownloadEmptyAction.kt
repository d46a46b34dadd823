package app.mod

import androidx.compose.foundation.lazy.LazyListScope

object ModDownloadEmptyAction : (LazyListScope) -> Unit {

    /**
     * Adds exactly one item, FeedbackItems.itemContent, to the list.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = FeedbackItems.itemContent)
    }

}
