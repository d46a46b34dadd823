/*
 * Builds the guide screen as a full-size column: a title bar, a padded list holding the GuideItems
 * content as one item, the bottom menu and a banner. While the screen is shown, an activity
 * lifecycle observer is registered on the current lifecycle owner. The handle returned from the
 * effect removes that observer again.
 */
package app.mod

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.activity.compose.BackHandler
import app.ui2.HeaderIcon
import app.ui2.MainMenu
import app.ui2.TopBar
import app.ui2.BannerAd

import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

@Composable
fun GuideScreen(activity: qxtrss_qxtrss_MainActivity) {
    // The handler is created disabled with an empty callback, so it never handles a back press and
    // the press goes to whatever handles it next.
    BackHandler(false, {})
    HeaderIcon()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        TopBar(activity, stringResource(R.string.app_name_blind), false)

        // weight(1f) gives the list only the height left by the title bar and the two views below
        // it, so those stay on screen and only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(25.dp)
        ) {
            // The whole GuideItems lambda becomes a single item, so the list has exactly one
            // entry, and its children are never laid out as separate items.
            item(content = GuideItems.itemContent)
        }

        MainMenu(activity, 2)

        BannerAd(activity)
    }

    // Observe the activity through the current lifecycle owner while this screen is shown.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: when the owner changes, the old observer is removed and a new one
    // is added to the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = ActivityLifecycleObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Index 0 makes the handle remove this same observer from this owner on dispose.
        DisposableHandle(0, lifecycleOwner, observer)
    }
}
