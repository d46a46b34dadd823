package app.tasks

/** The callback NoopCallback stands for; its callers use no members. */
interface Callback
