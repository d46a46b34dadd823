/*
 * Shows one mod's download page. It fills the two holders from the preferences when they are unset
 * and picks the mod from the first collection. It then draws a top bar, a progress button, the
 * short description, an image row and the full description. A lifecycle observer added in a
 * DisposableEffect starts the download and updates the progress state the button reads.
 */
package app.mod

import android.content.Context
import com.daltadex.oneblock.mapss.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.data.ModDataHolder
import app.data.ThisModIndexHolder
import app.text.DescriptionText
import app.ui2.ActionButton
import app.ui2.HeaderIcon
import app.ui2.HorizontalSpacer
import app.ui2.TopBar
import com.google.gson.Gson
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data

/**
 * The activity provides the preferences, the top bar's context and the observer; the mod itself
 * comes from the holders, not from parameters.
 */
@Composable
fun DownloadScreen(activity: qxtrss_qxtrss_MainActivity) {
    // Remembered download progress in percent
    val state = remember { mutableStateOf(0) }
    // Saved data is read once from the default-named preferences and then reused by every later
    // draw.
    if (ModDataHolder.data == null) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // A missing key yields an empty string, which Gson turns into null, so the next line's
        // `!!` needs saved data to exist.
        ModDataHolder.data = Gson().fromJson(prefs.getString("qxtrssqxtrss_DATA", ""), qxtrss_qxtrss_Data::class.java)
    }

    // Only the first collection is shown, so the saved data must hold at least one collection.
    val mods = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods

    // -1 marks the index as not yet loaded; the stored value defaults to 0 when absent.
    if (ThisModIndexHolder.index == -1) {
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // Once the holder is set it is not read again, so a later change to the stored index shows
        // only after the holder is reset to -1.
        ThisModIndexHolder.index = prefs.getInt("qxtrssqxtrss_THIS_MOD_INDEX", 0)
    }

    // The index must lie within the first collection's mods, or this lookup throws.
    val mod = mods[ThisModIndexHolder.index]

    HeaderIcon()

    Column(modifier = Modifier.fillMaxSize()) {

        TopBar(activity, mod.name)

        // One fillMaxWidth modifier is shared; modifiers are immutable, so each chain built from
        // it starts from the same base.
        val fillMaxWidth = Modifier.fillMaxWidth()
        // weight(1f) gives this column all the height the top bar leaves in the full-screen
        // parent.
        Column(modifier = fillMaxWidth.weight(1f)) {

            // The same 25 is used for the outer padding of the header and description blocks and for their
            // end spacers.
            val padding = 25f
            Column(modifier = fillMaxWidth.padding(padding.dp)) {
                HorizontalSpacer(padding)

                // The label is the resource string, a space, then the current percentage, e.g. "… 42%". It
                // changes whenever ProgressUpdater writes a new value, and the button's action does nothing.
                ActionButton("${stringResource(R.string.download_progress)} ${state.value}%",
                    ModPageEmptyAction, isPrimary = true)

                val gap = 10f
                HorizontalSpacer(gap)

                DescriptionText(mod.short_description)

                HorizontalSpacer(gap)
            }

            // Image row: leading item, one item per image, trailing item
            // The row always has the two fixed items, so with no images it shows only those two.
            LazyRow(modifier = fillMaxWidth) {
                item(content = ShareItems.itemContent)
                // The index is ignored, and the items carry no keys, so Compose tracks each image
                // item by its position in the row.
                mod.imgs.forEachIndexed { _, img ->
                    item { ModImageItem(img)(this) }
                }
                item(content = ShareItems.itemContentAlt)
            }

            // The second block uses the same 25 dp padding, with a 10 gap before the full
            // description and a 25 gap after it.
            Column(modifier = fillMaxWidth.padding(padding.dp)) {
                val gap = 10f
                HorizontalSpacer(gap)
                DescriptionText(mod.description)
                HorizontalSpacer(padding)
            }
        }
    }

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // The observer starts the download on ON_CREATE and writes progress into the same state the
    // button label reads.
    DisposableEffect(lifecycleOwner) {
        // The effect is keyed only on the lifecycle owner, so a recomposition with a different mod
        // keeps the first observer and its mod.
        val observer = ModLifecycleObserver(activity, mod, this, state)
        // A newly added observer receives the events up to the owner's current state, so ON_CREATE
        // still arrives on a screen that is already resumed.
        lifecycleOwner.lifecycle.addObserver(observer)
        // The last expression is the effect's result, which Compose disposes when the owner key
        // changes or the screen leaves composition; it is handed the owner and the observer.
        DisposableEffectHandle(lifecycleOwner, observer, 0)
    }
}
