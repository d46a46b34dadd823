/*
 * The static helper a writes the given responses into the manager's translations field and
 * replaces any earlier value. The manager thus holds only the latest delivery, which stays null
 * until the first one arrives.
 */
package T

import android.util.LongSparseArray

/** Compose UI's content-capture manager (internal to the library), with its view-translation helper b_2. */
class a_2 {
    /** The translated texts last delivered, by virtual view id. */
    @JvmField var translations: LongSparseArray<*>? = null

    class b_2 {
        companion object {
            /** Takes the virtual views' translation responses. */
            @JvmStatic
            fun a(manager: a_2, responses: LongSparseArray<*>) {
                // The array reference is stored as given; the assignment makes no copy.
                manager.translations = responses
            }
        }
    }
}
