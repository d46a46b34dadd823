// Stand-in for a class of the AppLovin ad SDK (not available here): a dialog of the SDK whose
// button handler the app's merged dialog listener calls.
package com.applovin.impl

import android.content.DialogInterface

class i3_2 {
    companion object {
        /** A tap on the dialog's button closes it. */
        @JvmStatic
        fun e(target: i3_2, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
