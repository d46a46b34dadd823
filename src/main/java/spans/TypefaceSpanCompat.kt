package spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

/**
 * A span that draws its text in typeface; style is the extra style flags, 0 for none.
 */
class TypefaceSpanCompat(typeface: Typeface, val style: Int) : TypefaceSpan(typeface)
