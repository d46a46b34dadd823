/*
 * Gives weight.value when value is null, otherwise value narrowed with toInt.
 */
package app.styles

import app.content.FontWeight

object FontWeights {
    /**
     * The numeric weight: an explicit value wins over the named weight.
     */
    fun resolve(weight: FontWeight, value: Long?): Int = value?.toInt() ?: weight.value
}
