// Stand-in for an unidentified library SQLite wrapper that tracks open cursors (R8 name); only the members the project's code calls.
package T6

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val b: SQLiteDatabase) {
    @JvmField val d = ArrayList<Cursor>()
}
