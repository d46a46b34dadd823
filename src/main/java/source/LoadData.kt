package source

/** The media data that a load brings. */
class LoadData
