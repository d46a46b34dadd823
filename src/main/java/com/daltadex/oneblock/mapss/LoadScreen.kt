/*
 * Shows the splash on every composition, while LaunchedEffect keyed on Unit runs loadConfig once
 * each time the screen enters composition, not on recompositions.
 */
package com.daltadex.oneblock.mapss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.mod.SplashScreen
import app.mod.loadConfig

/**
 * The load page: the splash, while the config is requested once.
 */
@Composable
fun LoadScreen(activity: qxtrss_qxtrss_MainActivity) {
    SplashScreen(activity)
    LaunchedEffect(Unit) {
        activity.loadConfig()
    }
}
