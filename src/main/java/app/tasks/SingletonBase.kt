package app.tasks

/** Base of DefaultSingleton; its callers use no members. */
abstract class SingletonBase
