package playback

/** The player whose events the listeners receive. */
interface PlayerSession
