/*
 * Being a data class, any FontWeight(400) equals DEFAULT.
 */
package fonts

/**
 * A font weight from 1 to 1000; DEFAULT is the normal weight, 400.
 */
data class FontWeight(val weight: Int) {
    companion object {
        @JvmField
        val DEFAULT = FontWeight(400)
    }
}
