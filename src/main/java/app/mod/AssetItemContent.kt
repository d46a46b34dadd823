package app.mod

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import web.WebPage

/**
 * This draws one grid cell per entry of content.getMore(), and index selects the entry.
 */
class AssetItemContent(
    val activity: qxtrss_qxtrss_MainActivity
) : Function4<A.u_2, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: A.u_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller left the index bits (4–6) unset, they are filled by comparing index with
        // its last value: 32 if it changed, 16 if it is the same.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked bits equal 144 (16 + 128), which means index is unchanged and
        // bit 0 is clear.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // index stays below the size that MainScreen read from this same list when it set the cell
        // count.
        val asset = qxtrss_qxtrss_Aqxtrss.content.getMore()[index]

        // Tapping a cell opens the asset's bundle
        val boxModifier: R.g_2 = u.k_2.a(
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.a),
            {
                val name = asset.bundle
                A0.H_2.H(activity, name)
            },
            7
        )
        val measurePolicy: o0.A_2 = y.f_2.d(R.b_2.a_2.a, false)
        val compositeKeyHash: Int = composer.compoundKeyHash

        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifier: R.g_2 =
            R.f_2.b(composer, boxModifier)
        val nodeFactory = q0.g_2.a_2.b_5

        if (composer.applier == null) {
            A0.H_2.x()
            throw NullPointerException()
        } else {
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            B2.a_2.D(composer, measurePolicy, q0.g_2.a_2.e)
            B2.a_2.D(composer, localMap, q0.g_2.a_2.d_4)

            val setCompositeKeyHash = q0.g_2.a_2.f
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            B2.a_2.D(
                composer,
                modifier,
                q0.g_2.a_2.c_5
            )

            WebPage("file:///android_asset/" + asset.path, androidx.compose.foundation.layout.c_2.c, composer)

            composer.endNode()
        }
    }
}
