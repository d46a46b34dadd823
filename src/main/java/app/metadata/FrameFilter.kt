/*
 * Returns true to decode a frame; the four-byte frame id arrives as four separate Int values.
 */
package app.metadata

/**
 * Chooses which metadata frames to decode, by the tag's major version and the frame id's four bytes.
 */
fun interface FrameFilter {
    fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
