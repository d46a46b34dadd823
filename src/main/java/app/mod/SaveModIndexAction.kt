package app.mod

import com.daltadex.oneblock.mapss.qxtrss_qxtrss_MainActivity

/**
 * Holds the last tapped mod index and its activity. The index stays 0 until a tap.
 */
internal object SaveModIndex {
    var activity: qxtrss_qxtrss_MainActivity? = null
    var modIndex: Int = 0
}
