/*
 * Builds the how-to screen: a full-size column with a title bar, a padded list filled by
 * HowToListContent, and a banner, with no bottom menu. While the screen is shown, an activity
 * lifecycle observer is registered on the current lifecycle owner and released through the handle
 * the effect returns.
 */
package app.mod

import com.daltadex.oneblock.mapss.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.ui2.HeaderIcon
import app.ui2.TopBar
import app.ui2.BannerAd
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

@Composable
fun HowToScreen(activity: qxtrss_qxtrss_MainActivity) {
    HeaderIcon()

    val fillMaxSize = Modifier.fillMaxSize()
    val centerHorizontally = Alignment.CenterHorizontally
    // Unlike the mod page, this column centres its children horizontally.
    Column(modifier = fillMaxSize, horizontalAlignment = centerHorizontally) {

        // The title comes from a string resource, and the third argument is true here, unlike on the
        // mod page.
        TopBar(activity, stringResource(R.string.how_to_title), true)

        // weight(1f) gives the list only the height the title bar and banner leave free. Padding
        // comes after weight, so the 25dp inset lies inside the list's slot.
        val listModifier = Modifier.fillMaxWidth().weight(1f).padding(25.dp)

        // The list content is fixed; HowToListContent adds exactly one feedback item.
        LazyColumn(listModifier, content = HowToListContent)

        // Update info is placed after the list, inside the same column: the banner, as below the
        // other lists.
        BannerAd(activity)
    }

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // An activity observer of kind 0 is added, and the returned handle removes it again on
    // disposal.
    DisposableEffect(lifecycleOwner) {
        val observer = ActivityLifecycleObserver(activity, 0)
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the block's last expression, this handle is the effect's result. Compose disposes it
        // when the owner changes or the screen leaves composition.
        LifecycleObserverHandle(lifecycleOwner, observer)
    }
}
