package app.selection

/**
 * A merged callback's face (an unidentified library interface) that SelectionDispatcher implements
 * and SelectionLambda's owner is given as.
 */
interface f_2
