package source

/** One load of a media source; its callers read no members. */
class LoadRecord
