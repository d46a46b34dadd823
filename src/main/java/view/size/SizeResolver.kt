package view.size

/**
 * Resolves a [Size].
 */
interface SizeResolver {

    /**
     * Returns the resolved size.
     * This method may suspend until the size is known.
     */
    suspend fun resolve(): Size
}
