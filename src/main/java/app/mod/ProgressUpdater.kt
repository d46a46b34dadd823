package app.mod

import androidx.compose.runtime.DisposableEffectScope as M_2
import androidx.compose.runtime.MutableState as n0_2

/**
 * Only downloadState is kept; scope is accepted but not stored.
 */
class ProgressUpdater(scope: M_2, val downloadState: n0_2<Int>) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        // Writing the state updates the percentage in the mod page's button label.
        downloadState.value = progress
    }

}
