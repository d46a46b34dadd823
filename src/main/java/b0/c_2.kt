/*
 * Declares a nullable Path, two Boolean flags and one function that draws into a DrawScope; no
 * behaviour is defined here.
 */
package b0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A drawing node (an unidentified library class) that SelectionPredicate kind 4 draws: c draws its
 * content, clipped to l when n and w are both set.
 */
interface c_2 {
    val l: Path?
    val n: Boolean
    val w: Boolean

    fun c(scope: DrawScope)
}
