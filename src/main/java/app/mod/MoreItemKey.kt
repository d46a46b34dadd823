package app.mod

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The grid's header item uses this. It computes the same value from spanScope.maxLineSpan as AssetItemKey.
 */
object MoreItemKey : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(spanScope.maxLineSpan)
    }
}
