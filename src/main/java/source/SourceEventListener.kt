package source

/** Hears a media source's events. */
interface SourceEventListener
