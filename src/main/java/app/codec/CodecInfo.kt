package app.codec

/**
 * A codec the device offers, by name.
 */
class CodecInfo(val name: String)
