/*
 * b_2 declares no members, so it works only as a marker type.
 */
package J1

/**
 * An unidentified library class; b_2 marks the callbacks it takes.
 */
interface i_2 {
    interface b_2
}
