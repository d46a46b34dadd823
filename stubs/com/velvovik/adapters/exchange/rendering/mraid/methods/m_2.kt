// Stand-in for the MRAID store-picture method of CAS's bundled rendering SDK (R8 name m_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import android.content.Context

class m_2(@JvmField val c: Context, @JvmField val b: String?)
