/*
 * run() does blocking network and file I/O, and posts everything meant for the updater and dialog
 * through a handler on the given looper. Progress is posted only when the whole percentage
 * changes, and one completion runnable is always posted last with the success flag.
 */
package tasks

import android.os.Handler
import android.os.Looper
import app.mod.ModDownloadErrorDialog
import app.mod.ProgressUpdater
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity
import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Mod
import java.io.File
import java.net.URL

/**
 * Downloads the mod's file into the app's files folder under the last segment of its path. The
 * percentage goes to the updater on the looper's thread; at the end ModDownloadErrorDialog opens
 * the open page, or shows the error dialog when the download failed. kind 1 is a mod's file.
 */
class BackgroundTask(
    private val activity: qxtrss_qxtrss_MainActivity,
    private val mod: qxtrss_qxtrss_Mod,
    looper: Looper,
    private val updater: ProgressUpdater,
    private val kind: Int
) : Runnable {
    private val handler = Handler(looper)

    override fun run() {
        val done = try {
            // The file is named by the text after the last '/': for ".../maps/one.zip" it is
            // "one.zip".
            val pathSegmented = mod.file.split("/")
            val target = File(activity.filesDir, pathSegmented[pathSegmented.size - 1])
            val connection = URL(mod.file).openConnection()
            // contentLengthLong is -1 when the server sends no length; the percent then stays 0
            // throughout.
            val total = connection.contentLengthLong
            var read = 0L
            var shown = -1
            connection.getInputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        // Example: 512 of 2048 bytes read gives 25. read * 100 is computed in
                        // Long, so large files don't overflow before the division.
                        val percent = if (total > 0) (read * 100 / total).toInt() else 0
                        // Posts only when the whole percent changes, so many small reads don't
                        // flood the handler.
                        if (percent != shown) {
                            shown = percent
                            // percent is a fresh val on each pass, so each posted lambda keeps its
                            // own value.
                            handler.post { updater.invoke(percent) }
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
        // Posted after every run, on success or failure. Because it follows the progress posts on
        // the same handler, it runs after them.
        handler.post(ModDownloadErrorDialog(done, activity, mod, updater))
    }
}
