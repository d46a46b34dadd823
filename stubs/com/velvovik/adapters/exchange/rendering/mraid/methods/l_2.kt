// Stand-in for the store-picture dialog's save button of CAS's bundled rendering SDK (R8 name l_2): called members only, doing nothing.
package com.velvovik.adapters.exchange.rendering.mraid.methods

import android.content.DialogInterface

class l_2(@JvmField val expander: m_2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
