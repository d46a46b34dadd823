/*
 * onClick ignores both the dialog and which, so every click resets the updater to 0. It then
 * starts a new thread running a BackgroundTask built from the activity, the mod, the main looper,
 * the same updater and 1.
 */
package app.mod

import android.content.DialogInterface
import android.os.Looper
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Mod
import tasks.BackgroundTask

/**
 * The download error dialog's retry: the download starts again from 0%.
 */
class ModDownloadRetryListener(
    private val mod: qxtrss_qxtrss_Mod,
    private val activity: qxtrss_qxtrss_MainActivity,
    private val updater: ProgressUpdater
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        updater.invoke(0)
        Thread(BackgroundTask(activity, mod, Looper.getMainLooper(), updater, 1)).start()
    }
}
