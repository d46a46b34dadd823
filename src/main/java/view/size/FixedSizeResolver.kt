package view.size

/** Resolve the size immediately without waiting for a view. */
class FixedSizeResolver(val size: Size) : SizeResolver {



    /**
     * Never suspends; always returns the size passed to the constructor.
     */
    override suspend fun resolve() = size

    override fun equals(other: Any?) = this === other || other is FixedSizeResolver && size == other.size
    override fun hashCode() = size.hashCode()
}
