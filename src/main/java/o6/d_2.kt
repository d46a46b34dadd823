package o6

/**
 * An event (an unidentified library class) that SelectionPredicate kind 1 takes and passes over.
 */
interface d_2
