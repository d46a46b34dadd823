/*
 * Packs and unpacks text units with bit masks; equality is raw Long equality.
 */
package units

/**
 * A text unit packed in a Long: its type in bits 32..39 (TextUnitTypeOps), its value as float bits
 * in the low 32. UNSPECIFIED, 0L, has neither type nor value.
 */
object TextUnitOps {
    const val UNSPECIFIED = 0L

    fun isEqual(unit: Long, other: Long): Boolean = unit == other

    fun typeOf(unit: Long): Long = unit and 0xFF00000000L

    fun valueOf(unit: Long): Float = Float.fromBits(unit.toInt())

    /**
     * The mask keeps sign-extended float bits out of the type byte. pack(SP, 1f) gives
     * 0x13F800000.
     */
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
