/*
 * Each flag is a distinct bit, so formats combine with or and are tested with and; for example,
 * Banner or Rewarded gives 5, and 5 and 2 is 0, which means no interstitial.
 */
package ads

/**
 * An ad format. Its flag is the bit it takes in a manager's enabled-types mask (7 = banner,
 * interstitial and rewarded).
 */
enum class AdType(private val flag: Int) {
    Banner(1),
    Interstitial(2),
    Rewarded(4),
    Native(8),
    AppOpen(64);

    fun getFlag(): Int = flag

    /** Bidding asks for a format by the same bit. */
    fun getBiddingFormat(): Int = flag
}
