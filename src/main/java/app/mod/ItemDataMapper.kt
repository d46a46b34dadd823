package app.mod

import androidx.compose.foundation.lazy.grid.GridItemSpan as d_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as w

object ItemDataMapper : (w) -> d_2 {
    override fun invoke(item: w): d_2 {
        // d_2 only receives the line span, not the item itself.
        val json = item.maxLineSpan
        return d_2(json)
    }
}
