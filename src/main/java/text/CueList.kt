package text

/** The text cues shown at one time; its callers read no members. */
class CueList
