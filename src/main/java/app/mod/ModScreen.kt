/*
 * Renders the selected mod's page. The mod list comes from the shared ModDataHolder and the
 * selected index from ThisModIndexHolder; each is refilled from shared preferences only while it
 * is unset. The chosen mod's name, descriptions and images fill a title bar above a centred
 * column. Two buttons route to the download and guide destinations through the activity's
 * navController. While the screen is shown, an activity lifecycle observer stays registered on the
 * current owner.
 */
package app.mod

import android.content.Context.MODE_PRIVATE

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.data.ModDataHolder
import app.data.ThisModIndexHolder
import app.text.DescriptionText
import app.ui2.ActionButton
import app.ui2.HeaderIcon
import app.ui2.HorizontalSpacer
import app.ui2.TopBar
import web.WebPage
import com.google.gson.Gson
import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data

/**
 * Download-entry screen for the selected mod. It restores the mod list and index from shared
 * preferences when the holders are empty.
 */
@Composable
fun ModScreen(activity: qxtrss_qxtrss_MainActivity) {
    // Precondition: the collection JSON must already be stored. With nothing stored, Gson yields
    // null and the !! below throws.
    if (ModDataHolder.data == null) {
        val sharedPreferences =
            activity.getSharedPreferences("", MODE_PRIVATE)
        val jsonData =
            sharedPreferences.getString("qxtrssqxtrss_DATA", "")
        // Keeping the parsed result in the holder means later recompositions and the other screens
        // that read it skip the preference read.
        ModDataHolder.data = Gson().fromJson(jsonData, qxtrss_qxtrss_Data::class.java)
    }

    // Only the first collection is read, so at least one must exist.
    val modList = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods

    // -1 means no index is held in memory. The persisted index is used instead, defaulting to 0,
    // and it must lie within modList.
    if (ThisModIndexHolder.index == -1) {
        val sharedPreferences =
            activity.getSharedPreferences("", MODE_PRIVATE)
        // Once set, the held index wins over the stored preference; the preference is read again
        // only after the holder goes back to -1.
        ThisModIndexHolder.index =
            sharedPreferences.getInt("qxtrssqxtrss_THIS_MOD_INDEX", 0)
    }
    // An index outside 0 until modList.size throws IndexOutOfBoundsException here, before anything
    // is drawn.
    val thisModData = modList[ThisModIndexHolder.index]

    HeaderIcon()

    // The outer Center arrangement has no free space to spread, because the weighted inner column
    // takes all the height the top bar leaves.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(activity, thisModData.name)

        // weight(1f) gives this column the height under the top bar, and Center then centres the
        // buttons, image row and description block within it.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalSpacer(height = 25f)

                // Navigates to the download route instead of opening the file directly.
                ActionButton(
                    text = stringResource(R.string.qxtrss_download_this_mod),
                    onClick = {
                        activity.navController.navigate("ModDownloadPqxtrss")
                    },
                    isPrimary = true
                )
                HorizontalSpacer(height = 10f)

                // The open screen routes to this same guide destination.
                ActionButton(
                    text = stringResource(R.string.qxtrss_how_to_open_mod),
                    onClick = {
                        activity.navController.navigate("ModGuidePqxtrss")
                    },
                    isPrimary = false
                )
                HorizontalSpacer(height = 10f)

                // short_description sits with the buttons above the images, and the long
                // description goes below them.
                DescriptionText(text = thisModData.short_description)
                HorizontalSpacer(height = 10f)
            }

            // Each image cell is 210dp plus 5dp padding on each side, so 220dp wide. With the two
            // 20dp end spacers, three images make a row 40 + 3 × 220 = 700dp wide, scrolled
            // sideways.
            LazyRow(modifier = Modifier.fillMaxWidth()) {
                // The 20dp spacers pad both ends of the image row. An empty imgs list shows only
                // them.
                item { Spacer(modifier = Modifier.width(20.dp)) }
                // The index from forEachIndexed is unused. Each URL adds its own item in list
                // order, so items are identified by position.
                thisModData.imgs.forEachIndexed { _, imgUrl ->
                    item {
                        Box(modifier = Modifier.padding(5.dp)) {
                            WebPage(
                                imgUrl,
                                Modifier
                                    .width(210.dp)
                                    .height(106.dp)
                            )
                        }
                    }
                }
                item { Spacer(modifier = Modifier.width(20.dp)) }
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(25.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalSpacer(height = 10f)
                DescriptionText(text = thisModData.description)
                HorizontalSpacer(height = 25f)
            }
        }
    }

    //  Observe the lifecycle of the current owner while this screen is shown
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner. The observer is removed on dispose so it stays registered only while
    // this screen is shown.
    DisposableEffect(lifecycleOwner) {
        // The second argument is 0 here, as on the guide, how-to and open screens; the More screen
        // passes 1.
        val observer = ActivityLifecycleObserver(activity, 0)

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
