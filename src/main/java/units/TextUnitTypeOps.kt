/*
 * SP is 1 shl 32 and EM is 2 shl 32, the same values that typeOf returns.
 */
package units

/**
 * Text unit types as TextUnitOps.typeOf gives them: SP and EM.
 */
object TextUnitTypeOps {
    const val SP = 4294967296L
    const val EM = 8589934592L

    fun isEqual(type: Long, other: Long): Boolean = type == other
}
