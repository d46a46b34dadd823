/*
 * Renders the selected mod's detail page, with a button that hands the mod's downloaded file to
 * another app. The mod is resolved from the shared holders the same way as on the mod page, and
 * its name, buttons, image row and descriptions are laid out in a centred column. The primary
 * button takes the last segment of the mod's file path and accepts only four package extensions.
 * It then builds a content URI for that name in filesDir through FileProvider and starts an
 * ACTION_VIEW intent; any exception shows a toast. While the screen is shown, an activity
 * lifecycle observer stays registered on the current owner.
 */
package app.mod

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.widget.Toast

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
import androidx.core.content.FileProvider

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

import java.io.File

/**
 * Detail screen for the selected mod. Both the mod list and the selected index come from in-memory
 * holders, which are filled from shared preferences only when empty.
 */
@Composable
fun OpenScreen(activity: qxtrss_qxtrss_MainActivity) {
    // Precondition: the collection JSON must already be stored under this key. Gson yields null
    // for an empty string, so with nothing stored the holder stays null and the !! below throws.
    if (ModDataHolder.data == null) {
        // This runs during composition, so the first composition after the holder is emptied pays
        // for the preference read and the JSON parse.
        val sharedPreferences =
            activity.getSharedPreferences("", MODE_PRIVATE)
        val jsonData =
            sharedPreferences.getString("qxtrssqxtrss_DATA", "")
        // The holder set here is the same one the mod page and the mod grid read.
        ModDataHolder.data = Gson().fromJson(jsonData, qxtrss_qxtrss_Data::class.java)
    }

    // Only the first collection is read, so the parsed data must hold at least one collection.
    val modList = ModDataHolder.data!!.qxtrssqxtrssCollections[0].mods

    // -1 means no index is held in memory. The persisted index is used instead, defaulting to 0,
    // and it must be within modList's bounds.
    if (ThisModIndexHolder.index == -1) {
        val sharedPreferences =
            activity.getSharedPreferences("", MODE_PRIVATE)
        // Once set, the held index wins over the stored preference; the preference is read again
        // only after the holder goes back to -1.
        ThisModIndexHolder.index =
            sharedPreferences.getInt("qxtrssqxtrss_THIS_MOD_INDEX", 0)
    }
    // An out-of-range index throws IndexOutOfBoundsException here, before any UI is emitted.
    val thisModData = modList[ThisModIndexHolder.index]

    HeaderIcon()

    // The weighted inner column takes all the height below the top bar, so this Center arrangement
    // has no free space to spread.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is the mod's own name rather than a string resource.
        TopBar(activity, thisModData.name)

        // weight(1f) gives this column all the height under the top bar, and its children are
        // centred within it.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Holds the two buttons and the short description, padded 25dp on every side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalSpacer(height = 25f)

                // The click handler does all its work synchronously, so the toast or the launch
                // follows the tap directly.
                ActionButton(
                    text = stringResource(R.string.qxtrss_open_download_link),
                    onClick = {
                        val context = activity

                        try {
                            // Keeps only the last path segment, e.g. "mods/pack/world.mcworld"
                            // gives "world.mcworld". A path ending in "/" gives an empty name and
                            // is rejected below.
                            val pathSegmented: List<String> =
                                thisModData.file.split("/")
                            // split never returns an empty list, so size - 1 is always a valid
                            // index; an empty file string gives one empty segment.
                            val lastBinFileName: String = pathSegmented[pathSegmented.size - 1]
                            // lastBinFileName holds no "/", so file.name below is the same string;
                            // file is used only to read that name.
                            val file = File(lastBinFileName)

                            val name = file.name
                            // Uses the last dot only, so "a.b.mcpack" yields "mcpack". A name with
                            // no dot yields "" and returns without opening anything.
                            val i = name.lastIndexOf('.')
                            // The match below is exact and case-sensitive, so "World.MCWORLD"
                            // gives "MCWORLD" and returns without a toast.
                            val extension = if (i == -1) "" else name.substring(i + 1)

                            // Only Minecraft package files are handed to an external app
                            when (extension) {
                                "mcpack",
                                "mctemplate",
                                "mcaddon",
                                "mcworld" -> {}

                                else -> return@ActionButton
                            }

                            // Reached only for the four accepted extensions. apply sets the
                            // action, URI, type and flags before also hands the finished intent to
                            // startActivity.
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                // The file is looked up in filesDir under the bare name, so it
                                // must already have been saved there under exactly that name. The
                                // authority must match the provider declared as
                                // "<packageName>.provider"; a mismatch or an uncovered path throws
                                // and is caught below.
                                val uri = FileProvider.getUriForFile(
                                    context,
                                    "${context.packageName}.provider",
                                    File(context.filesDir, lastBinFileName),
                                )
                                // Builds the MIME type from the extension, e.g.
                                // "application/mcworld".
                                setDataAndType(uri, "application/$extension")
                                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
                                // content URI.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }.also {
                                context.startActivity(it)
                            }
                        } catch (e: Exception) {
                            // Covers both a missing handler app (ActivityNotFoundException) and a
                            // URI that could not be built.
                            Toast.makeText(context, context.getString(R.string.qxtrss_cannot_start_external_app), Toast.LENGTH_SHORT).show()
                        }
                    },
                    isPrimary = true
                )
                HorizontalSpacer(height = 10f)

                // Same guide route as the mod page's second button.
                ActionButton(
                    text = stringResource(R.string.qxtrss_how_to_open_mod),
                    onClick = {
                        activity.navController.navigate("ModGuidePqxtrss")
                    },
                    isPrimary = false
                )
                HorizontalSpacer(height = 10f)

                // short_description sits with the buttons above the image row.
                DescriptionText(text = thisModData.short_description)
                HorizontalSpacer(height = 10f)
            }

            // Each image occupies 210dp plus 5dp padding per side, so 220dp. Two images with both
            // 20dp spacers make a row 40 + 2 × 220 = 480dp wide.
            LazyRow(modifier = Modifier.fillMaxWidth()) {
                // The 20dp spacers at both ends inset the first and last images. An empty imgs
                // list leaves only the two spacers.
                item { Spacer(modifier = Modifier.width(20.dp)) }
                // One lazy item per URL, in list order; the index is unused.
                thisModData.imgs.forEachIndexed { _, imgUrl ->
                    item {
                        Box(modifier = Modifier.padding(5.dp)) {
                            // WebPage receives each URL at a fixed size of 210 by 106 dp.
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

            // The long description sits below the images, with 25dp padding around it.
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

    // Keyed on the owner, so a new owner gets a fresh observer. onDispose removes the observer so
    // it does not outlive this screen.
    DisposableEffect(lifecycleOwner) {
        // A new observer is made for each owner, and this same instance is passed to
        // removeObserver in onDispose.
        val observer = ActivityLifecycleObserver(activity, 0)

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
