package shared

/**
 * Parsed data together with the issues met while parsing it.
 */
class DataModel(val parsingIssues: List<Throwable>)
