/*
 * a_2 is a fun interface, so a lambda from Bundle to a non-null value can rebuild one.
 */
package G3

import android.os.Bundle

/**
 * A value stored in a Bundle (media3's former Bundleable); a_2 rebuilds one from its Bundle.
 */
interface g_2 {
    fun interface a_2 {
        fun fromBundle(bundle: Bundle): Any
    }
}
