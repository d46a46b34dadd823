/*
 * Being an object, this holds one config for the whole process; DownloadScreen fills it from the
 * preferences when it finds it null.
 */
package app.data

import com.daltadex.oneblock.mapss.qxtrss_qxtrss_model.qxtrss_qxtrss_Data

/**
 * The config last loaded from the back end; null until loaded or restored from the preferences.
 */
object ModDataHolder {
    var data: qxtrss_qxtrss_Data? = null
}
