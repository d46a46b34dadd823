/*
 * Routes a dialog button click by index. Index 0 reloads config on the main activity. Index 1 and
 * every other value pass the dialog and button to static handlers. view must match the type its
 * index expects, or the cast throws ClassCastException.
 */
package app.mod

import android.content.DialogInterface

import com.applovin.impl.c2_2
import com.applovin.impl.i3_2
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

class DialogClickListener(private val view: Any, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) =
        when (index) {
            0 -> (view as qxtrss_qxtrss_MainActivity).loadConfig()
            1 -> c2_2.d(view as c2_2
                , dialog, which)
            else -> i3_2.e(view as i3_2, dialog, which)
        }
}
