package app.mod

/**
 * The grid's header item uses this. It computes the same value from spanScope.a() as AssetItemKey.
 */
object MoreItemKey : Function1<A.w, A.d_2> {
    override fun invoke(spanScope: A.w): A.d_2 {
        return A.d_2(A.Q_2.d(spanScope.a()))
    }
}
