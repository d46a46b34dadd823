package media

/** What one load of media data was; its callers read no members. */
class LoadInfo
