package app.mod

import androidx.compose.runtime.j_2
import app.work.ComposeNodes
import image.RemoteImage

/**
 * One instance is created per entry of mod.imgs; imageUrl is passed unchanged to RemoteImage.show.
 */
class ModImageItem(val imageUrl: String) : (z.e_2, j_2, Int) -> Unit {
    override fun invoke(itemScope: z.e_2, modifier: j_2, changed: Int) {
        if (!((changed and 0x51) == 0x10 && modifier.h())) {
            // Each image box is padded by 5 on every side.
            val padded = androidx.compose.foundation.layout.b_2.b(R.g_2.a_2.b, 5f)
            val topStart = R.b_2.a_2.a
            val boxPolicy = y.f_2.d(topStart, false)
            val keyHash = modifier.G()
            val locals = modifier.n()
            val materialized = R.f_2.b(modifier, padded)
            val constructor = q0.g_2.a_2.b_5
            if (modifier.j() == null) {
                A0.H_2.x()
            }
            modifier.C()
            if (modifier.e()) {
                modifier.m(constructor)
            } else {
                modifier.o()
            }
            ComposeNodes.update(modifier, boxPolicy, q0.g_2.a_2.e)
            ComposeNodes.update(modifier, locals, q0.g_2.a_2.d_4)
            val setKeyHash = q0.g_2.a_2.f
            if (modifier.e() || modifier.x() != keyHash) {
                modifier.q(keyHash)
                modifier.w(keyHash, setKeyHash)
            }
            ComposeNodes.update(modifier, materialized, q0.g_2.a_2.c_5)
            // Every image gets the same fixed 210 and 106 size, whatever the source dimensions
            // are.
            val imageSize = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.c_2.d(210f), 106f)
            RemoteImage.show(imageUrl, imageSize, modifier)
            modifier.r()
        } else {
            modifier.D()
        }
    }
}
