package x4

/**
 * A source (an unidentified media3 class) that H3.f_2 is made from.
 */
interface d_2
