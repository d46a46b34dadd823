package app.mod

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets a grid item take the whole row.
internal object ModItemKey : (LazyGridItemSpanScope) -> GridItemSpan {
            /**
             * maxLineSpan is the column count, 2 in ModsScreen, so the item fills the whole row.
             */
            override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
                return GridItemSpan(scope.maxLineSpan)
            }
        }
