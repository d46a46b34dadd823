package view.size

/**
 * Resolves a [Size2].
 */
interface SizeResolver {

    /**
     * Returns the resolved size.
     * This method may suspend until the size is known.
     */
    suspend fun resolve(): Size2
}
