package session

/** Hears a media session's events. */
interface SessionEventListener
