/*
 * Weights run from 300 for LIGHT to 700 for BOLD and are read through value.
 */
package app.content

/**
 * A font weight by name and its numeric value.
 */
enum class FontWeight(val value: Int) {
    LIGHT(300),
    REGULAR(400),
    MEDIUM(500),
    BOLD(700),
}
