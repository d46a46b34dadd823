/*
 * Passed as a LazyColumn's content, so invoke runs with that list's LazyListScope.
 */
package app.mod

import androidx.compose.foundation.lazy.LazyListScope

object HowToListContent : (LazyListScope) -> Unit {

    /**
     * Adds exactly one item, HowToItems.itemContent, to the list.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = HowToItems.itemContent)
    }

}
