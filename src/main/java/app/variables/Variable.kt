package app.variables

/**
 * A named value that views read.
 */
class Variable(val name: String, var value: Any?)
