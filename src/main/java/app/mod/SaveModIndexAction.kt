/*
 * Stores the chosen mod index in a shared holder and in private preferences, navigates to a fixed
 * route, then shows an interstitial if ads are enabled.
 */
package app.mod

import android.content.Context
import app.data.ThisModIndexHolder
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

internal object SaveModIndex {
    var activity: qxtrss_qxtrss_MainActivity? = null
    var modIndex: Int = 0
}

class SaveModIndexAction(
    private val activity: qxtrss_qxtrss_MainActivity,
    private val modIndex: Int
) : () -> Unit {
    override fun invoke() {
        ThisModIndexHolder.index = modIndex
        val prefs = activity.getSharedPreferences("", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("qxtrssqxtrss_THIS_MOD_INDEX", ThisModIndexHolder.index)
        // commit writes synchronously, so the index is saved before navigation starts.
        editor.commit()
        activity.navController.navigate("ModPqxtrss")
        // Any exception here, including one from a null manager, is swallowed; navigation has
        // already happened either way.
        try {
            if (activity.isAdsEnabled()) {
                qxtrss_qxtrss_MainActivity.manager!!.showInterstitial(activity)
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
