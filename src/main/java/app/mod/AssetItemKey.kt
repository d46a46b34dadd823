/*
 * Makes a grid item span the whole line, since the span it returns equals spanScope.maxLineSpan.
 */
package app.mod

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object AssetItemKey : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(spanScope.maxLineSpan)
    }
}
