/*
 * Shows the page at url in a fixed-size web view inside a padded box, as one lazy-list item.
 */
package app.mod

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import web.WebPage

class UrlWebContent(
    val url: String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The padding adds 5 dp on every side, so each item takes 220 by 116 dp.
        Box(modifier = Modifier.padding(5.dp)) {
            val webModifier = Modifier.width(210.dp).height(106.dp)
            WebPage(url, webModifier)
        }
    }
}
