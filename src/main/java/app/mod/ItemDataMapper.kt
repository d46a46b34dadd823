package app.mod

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object ItemDataMapper : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope): GridItemSpan {
        // GridItemSpan only receives the line span, not the item itself.
        val lineSpan = item.maxLineSpan
        return GridItemSpan(lineSpan)
    }
}
