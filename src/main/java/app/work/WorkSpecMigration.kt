/*
 * Room migration whose kind picks the columns. Kind 0 adds two trigger delay columns to workspec
 * with a default of -1, and any other kind adds the required_network_request BLOB column.
 */
package app.work

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds columns to the WorkSpec table; [kind] selects which ones.
 */
class WorkSpecMigration(startVersion: Int, endVersion: Int, val kind: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            0 -> {
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1")
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1")
            }
            else -> {
                db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''")
            }
        }
    }

    companion object {
        /**
         * Ready-made 4 to 5 migration of kind 0, exposed to Java as a static field.
         */
        @JvmField
        val MIGRATION_4_5 = WorkSpecMigration(4, 5, 0)
    }
}
