package layouts

/** A layout a native ad is bound into. */
interface AdLayout

/** The full-screen layout. */
interface FullAdLayout : AdLayout

/** A layout the app made itself. */
interface CustomAdLayout : AdLayout
