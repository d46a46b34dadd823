package app.mod

import app.data.ThisModIndexHolder
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_Aqxtrss
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

/**
 * Holds the last tapped mod index and its activity. The index stays 0 until a tap.
 */
internal object SaveModIndex {
    var activity: qxtrss_qxtrss_MainActivity? = null
    var modIndex: Int = 0
}

class SaveModIndexAction(
    private val activity: qxtrss_qxtrss_MainActivity,
    private val modIndex: Int
) : () -> Unit {
    override fun invoke() {
        val mainActivity = activity
        // The holder is set first because the stored preference is read back from it.
        ThisModIndexHolder.index = modIndex
        val prefs = mainActivity.getSharedPreferences("", 0)
        val editor = prefs.edit()
        editor.putInt("qxtrssqxtrss_THIS_MOD_INDEX", ThisModIndexHolder.index)
        // commit writes synchronously, so the index is saved before navigation starts.
        editor.commit()
        mainActivity.navController.navigate("ModPqxtrss")
        // Ad failures are swallowed because navigation has already happened.
        try {
            val service = qxtrss_qxtrss_Aqxtrss.apiService
            if (mainActivity.isAdsEnabled()) {
                qxtrss_qxtrss_MainActivity.manager!!.showInterstitial(mainActivity)
            }
        } catch (e: Exception) {
            // ignored
        }
    }
}
