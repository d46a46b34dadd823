/*
 * Composable wrapper that renders ModItem for the given activity and mod index when invoked.
 */
package app.mod

import androidx.compose.runtime.Composable
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

class ModScreenComposable(
    private val activity: qxtrss_qxtrss_MainActivity,
    private val modIndex: Int,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        ModItem(
            activity,
            modIndex
        )
    }
}
