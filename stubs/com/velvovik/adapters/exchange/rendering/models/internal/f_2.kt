// Stand-in for a visibility check result of CAS's bundled rendering SDK (f_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.models.internal

class f_2(@JvmField val b: Boolean, @JvmField val c: Boolean)
