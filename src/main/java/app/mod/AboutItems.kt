/*
 * Holds two composable lazy-grid item bodies that currently emit nothing when placed.
 */
package app.mod

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

object AboutItems {

    val itemContent: @Composable LazyGridItemScope.() -> Unit = {
    }

    val itemContentAlt: @Composable LazyGridItemScope.() -> Unit = {
    }
}
