package app.mod

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import web.WebPage

/**
 * Grid item content that shows the page at url inside a box padded by 5f, with the page sized by
 * the fixed values 210f and 106f.
 */
class UrlWebContent(
    val url: String,
) : Function3<z.e_2, Composer, Int, Unit> {
    override fun invoke(
        itemScope: z.e_2,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the masked bits equal 16 (bit 4 set, bits 0 and 6 clear) and the
        // composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier: R.g_2 = androidx.compose.foundation.layout.b_2.b(R.g_2.a_2.b, 5f)
            val measurePolicy: o0.A_2 = y.f_2.d(R.b_2.a_2.a, false)
            val compositeKeyHash: Int = composer.compoundKeyHash

            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val modifier: R.g_2 =
                R.f_2.b(composer, boxModifier)
            val nodeFactory = q0.g_2.a_2.b_5

            // Without an applier no node can be built, so this branch calls A0.H_2.x() and then
            // ends in a NullPointerException.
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
                // The hash is written only when the node is new or the remembered value differs,
                // so an unchanged hash is not reapplied.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }

                B2.a_2.D(
                    composer,
                    modifier,
                    q0.g_2.a_2.c_5
                )

                val webModifier = androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.layout.c_2.d(210f),
                    106f
                )
                WebPage(url, webModifier, composer)

                composer.endNode()
            }
        }
    }
}
