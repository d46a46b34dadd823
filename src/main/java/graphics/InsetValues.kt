package graphics

/** Four inset sizes in pixels. */
class InsetValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
