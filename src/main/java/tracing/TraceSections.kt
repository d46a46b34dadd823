/*
 * Truncates labels: a 200-character label keeps its first 127 characters.
 */
package tracing

object TraceSections {
    /** The label a trace section takes: at most 127 characters. */
    @JvmStatic
    fun name(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}
