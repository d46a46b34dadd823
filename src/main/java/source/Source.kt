package source

/** A media source. */
interface Source {
    /** Names one period of a source's timeline. */
    class PeriodId
}
