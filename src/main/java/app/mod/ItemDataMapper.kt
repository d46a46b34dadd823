package app.mod

import A.Q_2
import A.d_2
import A.w

object ItemDataMapper : (w) -> d_2 {
    override fun invoke(item: w): d_2 {
        // d_2 only receives the result of Q_2.d, not the item itself.
        val json = Q_2.d(item.a())
        return d_2(json)
    }
}
