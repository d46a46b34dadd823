package ignite

/** A parsed version answer: whether the GET_PROPERTY feature is offered, and the version. */
data class IgniteVersion(val hasGetProperty: Boolean, val version: String)
