/*
 * The duplicate shares the bytes but not the position, so reading it does not move the caller's
 * buffer.
 */
package emoji

import java.nio.ByteBuffer

/** Reads a font file's emoji metadata; emoji2's MetadataRepo reads the table from the file itself. */
object MetadataListReader {
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate()
}
