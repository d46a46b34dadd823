/*
 * Lists the mods of the first stored collection in a two-column grid, and starts the app's ad
 * setup. ModsScreen sizes the grid from the shared ModDataHolder, restoring it from the stored
 * JSON when empty. ModItem renders one cell per index from that same collection, so the count and
 * the lookups stay aligned. A tap hands the index to SaveModIndex and SaveModIndexAction.
 * initAppo, an extension on the main activity, builds the CAS manager when ads are enabled and
 * navigates to the main route once setup completes; otherwise, or when building throws, it
 * navigates at once.
 */
package app.mod

import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.theme.AppFontFamily
import app.data.ModDataHolder
import app.image.AsyncImageWindow
import app.text.nonScaledSp
import app.ui2.HeaderIcon
import app.ui2.HorizontalSpacer
import app.ui2.MainMenu
import app.ui2.TopBar
import app.ui2.BannerAd
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.android.CAS
import com.google.gson.Gson
import com.daltadex.oneblock.mapss.R
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Mod

/**
 * Two-column grid of the mods in the first config collection, with a banner and the bottom bar
 * below it.
 */
@Composable
fun ModsScreen(activity: qxtrss_qxtrss_MainActivity) {
    // The handler is disabled, so back presses use the default handling.
    BackHandler(false, ModsNoOpAction)
    HeaderIcon()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {

        TopBar(activity, stringResource(id = R.string.mods_ForgeOfCreation), false)

        // The weight lets the grid take the height left over after the top bar, banner and bottom
        // bar.
        LazyVerticalGrid(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            contentPadding = PaddingValues(horizontal = 25.dp, vertical = 15.dp),
            columns = GridCells.Fixed(2)
        ) {
            // full-width row above the mods
            item(span = ModItemKey) {
                // The Spacer has no height, but spacedBy still puts 10dp between this row and the
                // first mods, so they start 15dp + 10dp = 25dp below the grid's top.
                Spacer(modifier = Modifier.fillMaxWidth())
            }

            // restore the cached config if it is not loaded yet
            if (ModDataHolder.data == null) {
                // Reads the JSON that loadConfig saved under the same preference file and key.
                val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
                val string = sharedPreferences.getString("qxtrssqxtrss_DATA", "")
                // This runs inside the grid's content lambda, which is not composable, so the
                // restore happens when the grid builds its item list, before any ModItem composes.
                ModDataHolder.data = Gson().fromJson(string, qxtrss_qxtrss_Data::class.java)
            }
            // Only the first collection is shown, so the list needs at least one collection.
            val size = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods.size

            // Each item looks up its mod by index in this same collection, so the count and the
            // lookups must share one source.
            items(size) { index ->
                ModItem(activity, index)
            }

            // full-width row below the mods
            item(span = { GridItemSpan(maxLineSpan) }) {
                // maxLineSpan is 2 under Fixed(2), so this spacer row spans both columns.
                Spacer(modifier = Modifier.fillMaxWidth())
            }
        }

        // The banner and bottom menu sit outside the grid, so they stay in place while the mods
        // scroll.
        BannerAd(
            activity = activity
        )

        MainMenu(activity, 1)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // addObserver replays lifecycle events up to the owner's current state, so if the owner is
        // already resumed, this ON_RESUME branch runs right at registration.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // On every resume, clears the games activity and records this activity as the
                // current one on qxtrss_qxtrss_Aqxtrss.
                activity.currentMyGamesActivity = null
                qxtrss_qxtrss_Aqxtrss.currentActivity = activity
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps observers from piling up when the owner changes
        // or the screen leaves.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * One grid cell, 122 dp high, showing the mod's first image and its name.
 */
@Composable
fun ModItem(activity: qxtrss_qxtrss_MainActivity, index: Int) {
    // restore the cached config if it is not loaded yet
    if (ModDataHolder.data == null) {
        // Same restore as in ModsScreen, so an item can render even if the holder is empty.
        val sharedPreferences = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        // Only the first ModItem that finds the holder empty reads preferences; the rest see the
        // result it stored.
        val string = sharedPreferences.getString("qxtrssqxtrss_DATA", "")
        ModDataHolder.data = Gson().fromJson(string, qxtrss_qxtrss_Data::class.java)
    }
    // index must lie within the mods list of the first collection.
    val mod: qxtrss_qxtrss_Mod = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods[index]

    // Each cell is 122dp high. Its width is (grid width − 2 × 25dp padding − 10dp gap) / 2, e.g.
    // (360 − 60) / 2 = 150dp on a 360dp-wide grid.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFFFFFFF),
                shape = RectangleShape
            )
            .height(122.dp)
    ) {

        // clickable comes before padding, so the whole cell, including its 10dp inset, responds to
        // taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // A tap records the activity and index in SaveModIndex, then SaveModIndexAction
                    // saves the index and opens the mod page.
                    SaveModIndex.activity = activity
                    SaveModIndex.modIndex = index
                    // The index passed here is the grid position, which is also the mod's position
                    // in the first collection.
                    SaveModIndexAction(activity, index).invoke()
                }
                .padding(10.dp)
        ) {

            // Each mod needs at least one image URL.
            val imgUrl = mod.imgs[0]

            // Only imgs[0] is shown in the grid; the detail screens show every URL in their image
            // rows.
            AsyncImageWindow(
                model = imgUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(70.dp),
            )

            // Of the 102dp left inside the 10dp padding, the image takes 70dp, and the spacer and
            // the name share the rest.
            HorizontalSpacer(5f)

            // The weight gives the name the height left under the image, and the text ends with an
            // ellipsis when it overflows.
            Text(
                text = mod.name,
                fontFamily = AppFontFamily,
                color = Color(0xFF070707),
                fontSize = 15.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
    }
}

/**
 * Opens the main screen. When ads are enabled, it first builds the CAS manager; any exception
 * opens the screen directly.
 */
fun qxtrss_qxtrss_MainActivity.initAppo() {

    // This lambda can run from the completion listener, from loadAppOpenAd or from the catch.
    // GridNavigateAction's single-top option means a repeat call while the main route is on top
    // does not stack a second copy.
    val openMainScreen = {
        hasNavigated = true
        navController.navigate("MainPqxtrss", GridNavigateAction)
    }

    Log.d("max", "initAppo")
    try {
        // isAdsEnabled is checked once per call. When it is false, no manager is built and no
        // app-open ad is loaded.
        if (isAdsEnabled()) {
            Log.d("max", "isAdsEnable()")
            // The screen opens from the completion listener, on the UI thread, so navigation waits
            // for the manager to finish initialising.
            qxtrss_qxtrss_MainActivity.manager = CAS.buildManager()
                .withManagerId(packageName)
                .withAdTypes(AdType.Banner, AdType.Interstitial, AdType.AppOpen)
                .withConsentFlow(ConsentFlow())
                .withCompletionListener { runOnUiThread { openMainScreen() } }
                .build(this)
            // The app-open ad loads meanwhile; a failed load goes on to the grid unless it opened.
            loadAppOpenAd(openMainScreen)
        } else {
            openMainScreen()
        }
    } catch (e: Exception) {
        // A failure while building the manager still opens the main screen.
        openMainScreen()
    }
}
