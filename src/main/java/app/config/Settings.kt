package app.config

import kotlinx.coroutines.flow.Flow

/**
 * Settings that arrive over time: source gives each new value, null while none is known yet.
 */
class Settings(val source: Flow<Any?>)
