/*
 * Each subclass writes its own part into the request reached through the given state.
 */
package com.velvovik.adapters.exchange.rendering.networking.parameters

import app.media.StateHolder

/** Fills one part of the request held by the state. */
abstract class ParameterBase {
    abstract fun fillRequest(state: StateHolder)
}
