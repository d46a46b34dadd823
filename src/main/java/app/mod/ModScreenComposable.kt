package app.mod

import androidx.compose.runtime.f1_2
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

class ModScreenComposable(
    private val activity: qxtrss_qxtrss_MainActivity,
    private val modIndex: Int,
    private val changed: Int
) : (androidx.compose.runtime.j_2, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.j_2, force: Int) {
        // The lowest bit of changed is always set before ModItem gets it; force is not read.
        val bm = f1_2.f(changed or 1)
        ModItem(
            activity,
            modIndex,
            composer,
            bm
        )
    }
}
