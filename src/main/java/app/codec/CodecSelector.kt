/*
 * Scorer is a fun interface, so a lambda returning an Int score can rank codecs.
 */
package app.codec

/**
 * Picks a codec; its scorer ranks each candidate, a higher score first.
 */
interface CodecSelector {
    fun interface Scorer {
        fun score(codecInfo: Any?): Int
    }
}
