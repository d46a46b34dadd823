package app.work

import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase

object ForegroundMigration : SchemaMigration( 8 , 9 ) {
    override fun migrate(db: SqlDatabase) {
        // Existing rows get 0, which satisfies NOT NULL.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")

    }
}
