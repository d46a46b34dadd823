// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls:
// a dialog of the SDK whose button handler the app's merged dialog listener calls.
package com.applovin.impl

import android.content.DialogInterface

class c2_2 {
    companion object {
        @JvmStatic fun c(target: c2_2) {}

        /** A tap on the dialog's button closes it. */
        @JvmStatic
        fun d(target: c2_2, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
