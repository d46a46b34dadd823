/*
 * Either opens the mod download page or reports a load error and offers a retry dialog. With
 * showPage set it only navigates and returns, skipping analytics and the dialog. Otherwise the
 * retry button passes the mod and progress updater to a retry listener.
 */
package app.mod

import com.daltadex.oneblock.mapss.R
import android.app.AlertDialog
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Mod
import io.appmetrica.analytics.AppMetrica

class ModDownloadErrorDialog(
    private val showPage: Boolean,
    private val activity: qxtrss_qxtrss_MainActivity,
    private val mod: qxtrss_qxtrss_Mod,
    private val retryCallback: ProgressUpdater
) : Runnable {
    override fun run() {
        val mainActivity = activity
        val selectedMod = mod
        val updater = retryCallback

        if (showPage) {
            mainActivity.navController.navigate("ModOpenPqxtrss", ModDownloadNavigator)
            return
        }

        val showError = qxtrss_qxtrss_MainActivity.analyticsInitialized

        // Analytics failures are swallowed so the dialog is still shown.
        try {
            AppMetrica.reportEvent("ModDownloadPage:LoadError")
        } catch (e: Exception) {
            // ignore analytics errors
        }

        val builder = android.app.AlertDialog.Builder(mainActivity)
        builder.setTitle(mainActivity.getString(R.string.download_dialog_title))
            .setMessage(mainActivity.getString(R.string.download_dialog_message))
            .setPositiveButton(mainActivity.getString(R.string.download_dialog_retry), ModDownloadRetryListener(selectedMod, mainActivity, updater))
            .setNegativeButton(mainActivity.getString(R.string.download_dialog_back), ModDialogClickListener(mainActivity, 0))

        val dialog = builder.create()
        // Not cancelable, so neither the back key nor an outside tap dismisses it; the user must
        // choose a button.
        dialog.setCancelable(false)
        dialog.show()
    }
}
