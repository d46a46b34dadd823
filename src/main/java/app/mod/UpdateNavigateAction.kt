/*
 * A reusable navigation options block; single-top reuses a matching top destination instead of
 * stacking another copy.
 */
package app.mod

import androidx.navigation.NavOptionsBuilder

/**
 * Only sets single-top, so no back stack entries are popped.
 */
internal object UpdateNavigateAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
