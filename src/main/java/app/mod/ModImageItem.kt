/*
 * Draws one image tile in a lazy list item: a box padded by 5 dp that holds an image loaded from
 * imageUrl.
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
import app.image.AsyncImageWindow

/**
 * One instance is created per entry of mod.imgs; imageUrl is passed unchanged to AsyncImageWindow.
 */
class ModImageItem(val imageUrl: String) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Box(modifier = Modifier.padding(5.dp)) {
            // The fixed 210 by 106 dp size is built here and passed to AsyncImageWindow with the
            // URL.
            val imageSize = Modifier.width(210.dp).height(106.dp)
            AsyncImageWindow(imageUrl, imageSize)
        }
    }
}
