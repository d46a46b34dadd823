// Stand-in for a class of the InMobi ad SDK (not available here): the button handler of the
// dialogs that its web views open for JavaScript.
package com.inmobi.media

import android.content.DialogInterface
import android.webkit.JsResult

class wa {
    companion object {
        /** A tap on the dialog's button confirms the JavaScript dialog. */
        @JvmStatic
        fun c(result: JsResult, dialog: DialogInterface?, which: Int) {
            result.confirm()
        }
    }
}
