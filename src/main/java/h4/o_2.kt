package h4

/**
 * The data a media load brought (media3's MediaLoadData, as far as it is passed on).
 */
class o_2
