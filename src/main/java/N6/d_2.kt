package N6

/**
 * What a c_2 source builds (an unidentified library class).
 */
interface d_2
