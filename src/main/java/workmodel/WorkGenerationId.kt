package workmodel

/**
 * Names one generation of a work spec; equal ids name the same run, so they serve as map keys.
 */
data class WorkGenerationId(val workSpecId: String, val generation: Int)
