/*
 * Handles a dialog button press in one of two ways, chosen by action.
 */
package app.mod

import android.content.DialogInterface
import android.webkit.JsResult
import com.inmobi.media.wa
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

class ModDialogClickListener(val target: Any, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With action 0, target must be the main activity, which navigates up. Any other value
        // passes target as a JsResult to wa.c, along with the dialog and the button.
        if (action == 0) {
            (target as qxtrss_qxtrss_MainActivity).navController.navigateUp()
        } else {
            wa.c(target as JsResult, dialog, which)
        }
    }
}
