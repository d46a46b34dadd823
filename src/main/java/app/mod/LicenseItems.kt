/*
 * Supplies two lazy-grid item bodies for the license section. One shows the free-license text
 * inside a padded full-width box, and the other adds a 10dp vertical gap.
 */
package app.mod

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.common.BodyText
import app.widgets.HeightSpacer

import com.daltadex.oneblock.mapss.R

object LicenseItems {

    /**
     * The Box takes the full cell width, then insets 25dp on each side and 5dp above and below, so
     * the text never touches the cell edges.
     */
    val itemContent: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 5.dp)
        ) {
            BodyText(stringResource(R.string.intro_about_free_license), 0)
        }
    }

    /**
     * Adds a fixed 10dp of vertical space as its own grid item.
     */
    val itemContentAlt: @Composable LazyGridItemScope.() -> Unit = {
        HeightSpacer(10.dp)
    }
}
