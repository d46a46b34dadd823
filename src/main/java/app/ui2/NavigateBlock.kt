package app.ui2

import androidx.navigation.NavOptionsBuilder

/**
 * Options block for navigation calls: the target is launched single-top.
 */
val NavigateBlock: NavOptionsBuilder.() -> Unit = {
            launchSingleTop = true
        }
