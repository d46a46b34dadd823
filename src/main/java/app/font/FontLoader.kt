/*
 * Callback is a fun interface, and the typeface it receives may be null.
 */
package app.font

import android.graphics.Typeface

class FontLoader {
    /** Told when an asynchronously loaded font is ready. */
    fun interface Callback {
        fun onTypefaceLoaded(typeface: Typeface?)
    }
}
