/*
 * A value type pairing two Dimensions. equals and hashCode are both built from width and height
 * only, so equal sizes behave as the same map or set key.
 */
package view.size

/**
 * A size made of a width and a height.
 *
 * @param width The size's width.
 * @param height The size's height.
 */
class Size(
    val width: Dimension,
    val height: Dimension
) {

    companion object {
        /**
         * Both sides Undefined, so neither width nor height is fixed.
         */
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }

    /**
     * Equal when both sides are equal. Pixels compares by px, and Undefined is a single object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The usual 31-multiplier combine, consistent with equals because it reads the same two
        // fields.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        // Relies on each Dimension's own toString for the two parts.
        return "Size(width=$width, height=$height)"
    }
}
