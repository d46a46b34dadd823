/*
 * Builds the repository once, at construction, from the typeface and its metadata buffer.
 */
package emoji

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

/** The emoji metadata of a font (emoji2's MetadataRepo), made from its typeface and metadata table. */
class EmojiMetadataRepo(typeface: Typeface, metadata: ByteBuffer) {
    val repo: MetadataRepo = MetadataRepo.create(typeface, metadata)
}
