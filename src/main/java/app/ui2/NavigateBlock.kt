package app.ui2

import androidx.navigation.NavOptionsBuilder

/**
 * Options block for navigation calls; delegates all configuration to NavOptionsBuilder.a.
 */
val NavigateBlock: NavOptionsBuilder.() -> Unit = {
            NavOptionsBuilder.a(this)
        }
