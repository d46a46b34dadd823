package app.mod

/**
 * The grid's footer item uses this. Its body is identical to MoreItemKey.
 */
object AssetItemKey : Function1<A.w, A.d_2> {
    override fun invoke(spanScope: A.w): A.d_2 {
        return A.d_2(A.Q_2.d(spanScope.a()))
    }
}
