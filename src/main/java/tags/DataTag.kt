package tags

/**
 * Names one piece of data by its id.
 */
data class DataTag(val id: String)
