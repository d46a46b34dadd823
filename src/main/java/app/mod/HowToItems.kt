/*
 * Supplies the how-to list's only item: HowToListContent passes itemContent to a LazyColumn, which
 * composes all of its headings, texts and spacers as one scrolling block.
 */
package app.mod

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.common.BodyText
import app.titles.HeadingText
import app.widgets.HeightSpacer

import com.daltadex.oneblock.mapss.R

/**
 * Stateless holder: itemContent is set once when the object initialises, so every list that uses
 * it gets the same lambda instance.
 */
object HowToItems {

    /**
     * Same content and string keys as GuideItems.itemContent; changing one leaves the other as
     * it was.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {

        HeightSpacer(25.dp)
        HeadingText(stringResource(R.string.item_general), 0)
        HeightSpacer(5.dp)
        BodyText(stringResource(R.string.item_general_desc), 0)
        HeightSpacer(15.dp)
        HeadingText(stringResource(R.string.item_special), 0)
        HeightSpacer(5.dp)
        BodyText(stringResource(R.string.item_special_desc), 0)
        HeightSpacer(15.dp)
        HeadingText(stringResource(R.string.item_speech), 0)
        HeightSpacer(5.dp)
        BodyText(stringResource(R.string.item_speech_desc), 0)
        HeightSpacer(15.dp)
        HeadingText(stringResource(R.string.item_rate), 0)
        HeightSpacer(5.dp)
        BodyText(stringResource(R.string.item_rate_desc), 0)
        HeightSpacer(25.dp)
    }
}
