/*
 * Used as the options builder for navigate: with single-top, navigating to a route already on top
 * reuses that entry.
 */
package app.mod

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options that make the target single-top, so repeated navigation keeps one copy on
 * top.
 */
internal object GridNavigateAction : (NavOptionsBuilder) -> Unit {
                override fun invoke(builder: NavOptionsBuilder) {
                    builder.launchSingleTop = true
                }
            }
