package media

/** A source of media, whose periods are told apart by [PeriodId]. */
interface MediaProvider {
    /** Names one period of a source's timeline. */
    class PeriodId
}
