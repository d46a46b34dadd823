package app.mod

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import web.WebPage

/**
 * This draws one grid cell per entry of assetsData.more, and index selects the entry.
 */
class AssetItemContent(
    val activity: qxtrss_qxtrss_MainActivity
) {
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int
    ) {
        // index stays below the size that MoreScreen read from this same list when it set the cell
        // count.
        val asset = qxtrss_qxtrss_Aqxtrss.assetsData.more[index]

        // Tapping a cell opens the asset's bundle
        val boxModifier = Modifier.fillMaxWidth().aspectRatio(1f).clickable {
            val name = asset.bundle
            openStorePage(activity, name)
        }
        Box(modifier = boxModifier) {
            WebPage("file:///android_asset/" + asset.path, Modifier.fillMaxSize())
        }
    }
}
