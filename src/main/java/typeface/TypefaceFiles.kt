/*
 * Wraps TypefaceCompatUtil.mmap, passing no cancellation signal and casting its ByteBuffer result
 * to MappedByteBuffer.
 */
package typeface

import android.content.Context
import android.net.Uri
import androidx.core.graphics.TypefaceCompatUtil
import java.nio.MappedByteBuffer

object TypefaceFiles {
    /** Maps the font file behind uri into memory, or null when it can't be opened. */
    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? = TypefaceCompatUtil.mmap(context, null, uri) as MappedByteBuffer?
}
