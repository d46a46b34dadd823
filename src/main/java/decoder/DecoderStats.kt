package decoder

/**
 * Counts of a decoder's work; writers hold its monitor while they update them.
 */
class DecoderStats {
    var decodedFrames = 0
}
