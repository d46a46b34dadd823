/*
 * Renders the More tab as a full-size column: a three-column grid, then the bottom menu and a
 * banner. The grid's middle cells come one per entry in the assets data's more list, between two
 * items built from LicenseItems. MoreScreenEmptyCallback is the no-op given to a disabled back
 * handler. While the screen is shown, an activity observer created with 1 is registered on the
 * current owner and released through ObserverDisposer.
 */
package app.mod

import com.daltadex.oneblock.mapss.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import app.ui2.HeaderIcon
import app.ui2.TopBar
import app.ui2.BannerAd
import app.ui2.MainMenu

/**
 * Groups the screen's composable with its callback; the object holds no state of its own.
 */
object MoreScreen {

    /**
     * A single shared instance, so the disabled handler receives the same callback object on every
     * recomposition.
     */
    object MoreScreenEmptyCallback : () -> Unit {
        override fun invoke() {}
    }

    @Composable
    fun Content(
        activity: qxtrss_qxtrss_MainActivity
    ) {
        BackHandler(false, MoreScreenEmptyCallback)

        HeaderIcon()

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(activity, stringResource(R.string.more_title), false)

            // Three-column grid: a full-width header item, one cell per asset, a full-width footer item
            LazyVerticalGrid(
                GridCells.Fixed(3),
                Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(25.dp, 0.dp, 25.dp, 0.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // With 25dp side padding and two 10dp gaps, each column is (width − 70) / 3 wide,
                // e.g. about 96.7dp on a 360dp-wide grid.
                val gridScope = this
                gridScope.item(span = MoreItemKey, content = LicenseItems.itemContent)
                // This is read each time the grid content runs. An empty list leaves only the
                // header and footer items.
                val size = qxtrss_qxtrss_Aqxtrss.assetsData.more.size
                // Each cell builds a new AssetItemContent for the activity and calls it with the
                // cell's scope and its index.
                gridScope.items(
                    size
                ) { index -> AssetItemContent(activity)(this, index) }
                gridScope.item(span = AssetItemKey, content = LicenseItems.itemContentAlt)
            }

            MainMenu(activity, 3)

            BannerAd(activity)

            // Everything from the title through the banner is a child of the column opened above.
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // The block registers a new observer on the owner's lifecycle and hands that
        // same owner and observer to ObserverDisposer.
        DisposableEffect(lifecycleOwner) {
            val observer = ActivityLifecycleObserver(activity, 1)
            lifecycleOwner.lifecycle.addObserver(observer)
            ObserverDisposer(1, lifecycleOwner, observer)
        }

    }

}
