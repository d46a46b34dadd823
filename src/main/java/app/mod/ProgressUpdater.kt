/*
 * A callback that writes each progress value it gets into downloadState, which Compose code can
 * read.
 */
package app.mod

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ProgressUpdater(scope: DisposableEffectScope, val downloadState: MutableState<Int>) : (Int) -> Unit {

    override fun invoke(progress: Int) {
        downloadState.value = progress
    }

}
