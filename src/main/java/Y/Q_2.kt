package Y

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * A graphics layer's settings (Compose UI's SimpleGraphicsLayerModifier, internal there), which its
 * layer block (SelectionPredicate kind 3) copies into the layer: p scaleX, q scaleY, r alpha,
 * s cameraDistance, t transformOrigin, u shape, v clip, w_2 ambient and x spot shadow colour.
 */
class Q_2(
    val p: Float,
    val q: Float,
    val r: Float,
    val s: Float,
    val t: TransformOrigin,
    val u: Shape,
    val v: Boolean,
    val w_2: Color,
    val x: Color,
)
