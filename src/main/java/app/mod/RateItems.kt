/*
 * Gives two lazy-list item bodies that each add a 20-high vertical gap. The first uses
 * VerticalSpacer and the second uses a plain Spacer with a dp height.
 */
package app.mod

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui2.VerticalSpacer

object RateItems {

    /**
     * Takes a bare 20f, not a dp value.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(20f)
    }

    /**
     * Sets the height through Modifier.height, so the 20 is a dp value here.
     */
    val itemContentAlt: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
}
