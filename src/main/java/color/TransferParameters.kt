package color

/**
 * The parameters of a piecewise transfer curve: (scale·x + offset)^gamma + shift at or above
 * threshold, linearScale·x + linearOffset below it.
 */
class TransferParameters(
    val gamma: Double,
    val scale: Double,
    val offset: Double,
    val linearScale: Double,
    val threshold: Double,
    val shift: Double,
    val linearOffset: Double
)
