/*
 * There is a single constant, g, so every reported state is g.
 */
package Z5

/**
 * The states of an unidentified library class that x0_2 reports; g is the state an error leaves.
 */
enum class z0_2 {
    g,
}
