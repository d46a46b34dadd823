/*
 * No callbacks are declared here, and the nested a_2 holds no fields of its own.
 */
package H3

/**
 * A player event listener (an unidentified media3 class); a_2 is the event time its callbacks get.
 */
interface b_2 {
    class a_2
}
