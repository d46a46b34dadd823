package H3

/**
 * A value made from an x4.d_2 source (an unidentified media3 class).
 */
class f_2(val source: x4.d_2?)
