/*
 * The loader fetches its font through FontsContractCompat and keeps the callback of the current
 * load in h, guarded by the lock d. c turns a failed status or an empty font list into a
 * RuntimeException and otherwise returns the first font. b clears h under the same lock, so code
 * reading h while holding d sees either the callback or null.
 */
package androidx.emoji2.text

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import emoji.EmojiMetadataRepo

/** emoji2's font-request config (FontRequestEmojiCompatConfig), whose b_2 loads the emoji font's metadata. */
class e_2 {
    /** The font-request metadata loader: a is the context, d its lock, h the callback of the load in progress. */
    class b_2(@JvmField val a: Context, private val request: FontRequest) {
        @JvmField val d = Any()
        @JvmField var h: Callback? = null

        /** Fetches the requested font. */
        fun c(): FontsContractCompat.FontInfo {
            val result = FontsContractCompat.fetchFonts(a, null, request)
            // Any status other than 0, the library's success value, fails the load, and the code
            // is put in the message.
            if (result.statusCode != 0) {
                throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
            }
            val fonts = result.fonts
            // A successful fetch with a null or empty list is still treated as a failure.
            if (fonts == null || fonts.isEmpty()) {
                throw RuntimeException("fetchFonts failed (empty result)")
            }
            // Only the first font is used, even when more come back.
            return fonts[0]
        }

        /** Ends the load: the callback is dropped. */
        fun b() {
            synchronized(d) { h = null }
        }

        interface Callback {
            fun b(repo: EmojiMetadataRepo)

            fun a(error: Throwable)
        }
    }
}
