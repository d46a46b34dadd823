package G1

/**
 * A player operation that did not finish in time (media3's ExoTimeoutException).
 */
class N_2(message: String) : RuntimeException(message)
