/*
 * As a data class, two sizes with equal width, height and mode are equal. standardSize matches on
 * width and height alone and searches only BANNER, LEADERBOARD and MEDIUM, so AdSize(0,
 * 50).standardSize() is null and SMART has no standard match.
 */
package ads

/**
 * A banner size in dp. mode 1 is a fixed size, 2 an adaptive (anchored) one, 3 an inline adaptive
 * one. A size also serves as a banner request's placement.
 */
data class AdSize(val width: Int, val height: Int, val mode: Int = 1) {

    val type: Int get() = mode

    /**
     * Only mode 2 counts, so an inline adaptive size (mode 3) returns false.
     */
    fun isAdaptive(): Boolean = mode == 2

    /** The standard size of the same dimensions, if there is one. */
    fun standardSize(): AdSize? = STANDARD.firstOrNull { it.width == width && it.height == height }

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val MEDIUM = AdSize(300, 250)
        @JvmField val SMART = AdSize(0, 50)
        private val STANDARD = listOf(BANNER, LEADERBOARD, MEDIUM)
    }
}

/**
 * Both aliases name AdSize itself, so a banner size and a placement are interchangeable.
 */
typealias BannerSize = AdSize
typealias AdPlacement = AdSize
